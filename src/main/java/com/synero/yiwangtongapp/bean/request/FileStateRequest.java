package com.synero.yiwangtongapp.bean.request;

public class FileStateRequest {

    private String cred_no;

    private String file_id;

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
