package com.synero.yiwangtongapp.bean.response;

public class BusinessesResponse {

    private String b_uuid;

    private int step_id;

    private int type_id;

    private int child_type_id;

    private String biz_status_id;

    private String client_type;

    private int status_id;

    private String status;

    private String type_name;

    private String title;

    private String submit_date;

    private String status_remark;

    private String concordat_no;

    private String ccd_can_delete;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(int child_type_id) {
        this.child_type_id = child_type_id;
    }

    public String getBiz_status_id() {
        return biz_status_id;
    }

    public void setBiz_status_id(String biz_status_id) {
        this.biz_status_id = biz_status_id;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public void setStatus_remark(String status_remark) {
        this.status_remark = status_remark;
    }

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public String getCcd_can_delete() {
        return ccd_can_delete;
    }

    public void setCcd_can_delete(String ccd_can_delete) {
        this.ccd_can_delete = ccd_can_delete;
    }
}
