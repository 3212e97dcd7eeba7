/*
 * Holds b_uuid, filebase64, last_name, file_type_id and remark for one request, each with a plain
 * getter and setter. Nothing is encoded, decoded or checked here.
 */
package com.synero.yiwangtongapp.bean.request;

public class ZizhiUploadFileRequest {

    private String b_uuid;
    private String filebase64;
    private String last_name;
    private int file_type_id;
    private String remark;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getFilebase64() {
        return filebase64;
    }

    public void setFilebase64(String filebase64) {
        // The String is stored as given, with no length check, so a large value stays held by this
        // object for as long as it lives.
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
}
