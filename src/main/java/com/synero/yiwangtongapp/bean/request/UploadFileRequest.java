/*
 * Bean describing one upload: the filebase64 and last_name strings, an int file_type_id, a remark,
 * and the client_uuid and client_cred strings. Accessors are plain field reads and writes with no
 * checks, so every string stays null until set.
 */
package com.synero.yiwangtongapp.bean.request;

public class UploadFileRequest {

    private String filebase64;
    private String last_name;
    /**
     * Primitive int, so it reads as 0 when the caller never sets it.
     */
    private int file_type_id;
    private String remark;
    private String client_uuid;
    private String client_cred;

    public String getFilebase64() {
        return filebase64;
    }

    public void setFilebase64(String filebase64) {
        this.filebase64 = filebase64;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public int getFile_type_id() {
        return file_type_id;
    }

    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public String getClient_cred() {
        return client_cred;
    }

    public void setClient_cred(String client_cred) {
        this.client_cred = client_cred;
    }
}
