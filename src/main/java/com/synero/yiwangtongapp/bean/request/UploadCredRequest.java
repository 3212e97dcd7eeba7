/*
 * Bean of four strings: filebase64, last_name, remark and cred_mark, each stored and returned as
 * given. cred_mark is a String here, while UploadCredSubRequest has the same fields with cred_mark
 * as an int, so the caller must pick the class whose type matches.
 */
package com.synero.yiwangtongapp.bean.request;

public class UploadCredRequest {

    private String filebase64;
    private String last_name;
    private String remark;
    private String cred_mark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCred_mark() {
        return cred_mark;
    }

    public void setCred_mark(String cred_mark) {
        this.cred_mark = cred_mark;
    }
}
