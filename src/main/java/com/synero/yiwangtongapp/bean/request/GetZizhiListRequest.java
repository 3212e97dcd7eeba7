/*
 * Holds seven String values for one request, including b_uuid, two type ids and two is_ prefixed
 * values. Even is_online and is_workman are Strings rather than booleans, so whatever text the
 * caller sets is kept exactly and no conversion happens here; unset values stay null.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetZizhiListRequest {
    private String b_uuid;
    /**
     * biz_type_id and child_biz_type_id are independent fields; nothing here checks that one
     * belongs to the other.
     */
    private String biz_type_id;
    private String child_biz_type_id;
    private String client_type;
    private String client_mark;
    private String is_online;
    private String is_workman;

    public String getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(String is_workman) {
        this.is_workman = is_workman;
    }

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

    public String getChild_biz_type_id() {
        return child_biz_type_id;
    }

    public void setChild_biz_type_id(String child_biz_type_id) {
        this.child_biz_type_id = child_biz_type_id;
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

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }
}
