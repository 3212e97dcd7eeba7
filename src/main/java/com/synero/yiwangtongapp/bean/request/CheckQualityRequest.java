/*
 * Gathers a b_uuid record id with business type and child type ids, client_type and client_mark
 * codes and the is_zjjg, is_workman and is_online values, all as strings.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckQualityRequest {
    private String b_uuid;
    private String is_zjjg;

    public String getIs_zjjg() {
        return is_zjjg;
    }

    public void setIs_zjjg(String is_zjjg) {
        this.is_zjjg = is_zjjg;
    }

    /**
     * These fields are declared after the is_zjjg accessors; source order of fields does not
     * change how they are accessed, so the split is only positional.
     */
    private String biz_type_id;
    private String biz_child_type_id;
    /**
     * client_type and client_mark are Strings here but ints in AddMortQlrRequest, so values moved
     * between the two need conversion.
     */
    private String client_type;
    private String client_mark;
    /**
     * is_workman and is_online are text, not booleans, and stay null until set.
     */
    private String is_workman;
    private String is_online;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getBiz_type_id() {
        return biz_type_id;
    }

    public void setBiz_type_id(String biz_type_id) {
        this.biz_type_id = biz_type_id;
    }

    public String getBiz_child_type_id() {
        return biz_child_type_id;
    }

    public void setBiz_child_type_id(String biz_child_type_id) {
        this.biz_child_type_id = biz_child_type_id;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public String getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(String client_mark) {
        this.client_mark = client_mark;
    }

    public String getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(String is_workman) {
        this.is_workman = is_workman;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }
}
