/*
 * Holds b_uuid, from_b_uuid, status_id, reason_id, reason_remark and concordat_no, each with a
 * plain getter and setter. No method ties one field to another.
 */
package com.synero.yiwangtongapp.bean.request;

public class saveCcdRemoveRequest {
    private String b_uuid;
    /**
     * status_id and reason_id are int and read 0 when unset, so 0 cannot be told apart from a
     * missing value. saveChangePapersRequest keeps its status_id as a String.
     */
    private int status_id;
    private int reason_id;
    private String reason_remark;
    private String from_b_uuid;
    private String concordat_no;


    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public String getFrom_b_uuid() {
        return from_b_uuid;
    }

    public void setFrom_b_uuid(String from_b_uuid) {
        this.from_b_uuid = from_b_uuid;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getReason_id() {
        return reason_id;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason_remark() {
        return reason_remark;
    }

    public void setReason_remark(String reason_remark) {
        this.reason_remark = reason_remark;
    }
}
