/*
 * Holds six String fields (biz_type_id, biz_child_type_id, client_type, client_mark, is_online and
 * is_workman), each behind a plain getter and setter with no checks.
 */
package com.synero.yiwangtongapp.bean.request;

public class getZizhiConfigRequest {
    private String biz_type_id;
    /**
     * Unlike ZiZhiFileListRequest and ZizhiStepRequest, this bean has biz_child_type_id but no
     * b_uuid, huji, marriage or has_child field.
     */
    private String biz_child_type_id;
    private String client_type;
    private String client_mark;
    /**
     * is_online and is_workman are Strings, so whatever text is used is stored and returned as
     * given.
     */
    private String is_online;
    private String is_workman;

    public String getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(String is_workman) {
        this.is_workman = is_workman;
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

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }
}
