/*
 * Same four fields as UploadCredRequest, except that cred_mark is an int, so it defaults to 0 when
 * unset and cannot hold an empty or non-numeric value.
 */
package com.synero.yiwangtongapp.bean.request;

public class UploadCredSubRequest {

    private String filebase64;
    private String last_name;
    private String remark;
    /**
     * An unset 0 and an explicit 0 look the same to any reader of this bean.
     */
    private int cred_mark;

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

    public int getCred_mark() {
        return cred_mark;
    }

    public void setCred_mark(int cred_mark) {
        this.cred_mark = cred_mark;
    }
}
