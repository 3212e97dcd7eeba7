/*
 * Holds one flat record of sixteen values, with a getter and a setter for each and no other logic,
 * so values come back exactly as they were set. It repeats every field of GetAssessListResponse
 * and adds eval_detail, but its two timestamp fields are long rather than int.
 */
package com.synero.yiwangtongapp.bean.response;

public class GetAssessDetailResponse {

    private String uuid;
    private String client_uuid;
    /**
     * The int fields default to 0 when never set, so an unset value cannot be told apart from a
     * real 0.
     */
    private int biz_app_id;
    /**
     * return_data, post_data and the other data fields are plain Strings, and any structure inside
     * them is left for the caller to parse.
     */
    private String return_data;
    private String post_data;
    private int pf_fenzhi;
    private String pf_content;
    private String in_date;
    /**
     * Declared long, so a value such as 3000000000 fits here, whereas the int used for the same
     * field in GetAssessListResponse tops out at 2147483647.
     */
    private long in_stamp;
    private int pf_return_code;
    private String pf_return_data;
    private String pf_date;
    /**
     * Also long; copying it into the list class's int field needs a narrowing cast, which silently
     * drops the high bits of values above 2147483647.
     */
    private long pf_stamp;
    private String pf_post_data;
    private String name;
    /**
     * Present only in this class and not in GetAssessListResponse; it is null until setEval_detail
     * is called.
     */
    private String eval_detail;

    public String getEval_detail() {
        return eval_detail;
    }

    public void setEval_detail(String eval_detail) {
        this.eval_detail = eval_detail;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public int getBiz_app_id() {
        return biz_app_id;
    }

    public void setBiz_app_id(int biz_app_id) {
        this.biz_app_id = biz_app_id;
    }

    public String getReturn_data() {
        return return_data;
    }

    public void setReturn_data(String return_data) {
        this.return_data = return_data;
    }

    public String getPost_data() {
        return post_data;
    }

    public void setPost_data(String post_data) {
        this.post_data = post_data;
    }

    public int getPf_fenzhi() {
        return pf_fenzhi;
    }

    public void setPf_fenzhi(int pf_fenzhi) {
        this.pf_fenzhi = pf_fenzhi;
    }

    public String getPf_content() {
        return pf_content;
    }

    public void setPf_content(String pf_content) {
        this.pf_content = pf_content;
    }

    public String getIn_date() {
        return in_date;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public long getIn_stamp() {
        return in_stamp;
    }

    public void setIn_stamp(long in_stamp) {
        this.in_stamp = in_stamp;
    }

    public int getPf_return_code() {
        return pf_return_code;
    }

    public void setPf_return_code(int pf_return_code) {
        this.pf_return_code = pf_return_code;
    }

    public String getPf_return_data() {
        return pf_return_data;
    }

    public void setPf_return_data(String pf_return_data) {
        this.pf_return_data = pf_return_data;
    }

    public String getPf_date() {
        return pf_date;
    }

    public void setPf_date(String pf_date) {
        this.pf_date = pf_date;
    }

    public long getPf_stamp() {
        return pf_stamp;
    }

    public void setPf_stamp(long pf_stamp) {
        this.pf_stamp = pf_stamp;
    }

    public String getPf_post_data() {
        return pf_post_data;
    }

    public void setPf_post_data(String pf_post_data) {
        this.pf_post_data = pf_post_data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
