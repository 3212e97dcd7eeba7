/*
 * Read-only record led by b_uuid, with four int ids (step, type, child type and status) and ten
 * Strings covering status, titles, a date and flags. The int fields read 0 when absent, and the
 * String fields read null.
 */
package com.synero.yiwangtongapp.bean.response;

public class BusinessesResponse {

    private String b_uuid;
    private int step_id;
    private int type_id;
    private int child_type_id;
    /**
     * A String, unlike the int status_id below; the two are separate fields, and nothing here
     * keeps them consistent.
     */
    private String biz_status_id;
    private String client_type;
    private int status_id;
    private String status;
    private String type_name;
    private String title;
    /**
     * Returned as raw text; no date parsing happens here.
     */
    private String submit_date;
    private String status_remark;
    private String concordat_no;
    /**
     * Held as a String rather than a boolean, so callers compare its text instead of testing it
     * directly.
     */
    private String ccd_can_delete;

    public String getB_uuid() {
        return b_uuid;
    }

    public int getStep_id() {
        return step_id;
    }

    public int getType_id() {
        return type_id;
    }

    public int getChild_type_id() {
        return child_type_id;
    }

    public String getBiz_status_id() {
        return biz_status_id;
    }

    public String getClient_type() {
        return client_type;
    }

    public int getStatus_id() {
        return status_id;
    }

    public String getStatus() {
        return status;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public String getConcordat_no() {
        return concordat_no;
    }

    public String getCcd_can_delete() {
        return ccd_can_delete;
    }
}
