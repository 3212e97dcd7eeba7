/*
 * Carries nine String fields, each with a plain getter and setter. No method checks, converts or
 * derives a value, so whatever a setter receives, including null or an empty string, is what the
 * matching getter returns.
 */
package com.synero.yiwangtongapp.bean.request;

public class ZiZhiFileListRequest {
    private String b_uuid;
    private String biz_type_id;
    private String client_type;
    private String client_mark;
    private String is_workman;
    /**
     * huji, marriage and has_child are Strings here, but ZizhiStepRequest keeps the same three
     * names as int. A caller that fills both beans must convert between text and number itself.
     */
    private String huji;
    private String marriage;
    private String has_child;
    /**
     * There is no constructor that assigns defaults, so any field that is never set stays null.
     */
    private String is_online;

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getHas_child() {
        return has_child;
    }

    public void setHas_child(String has_child) {
        this.has_child = has_child;
    }

    public String getHuji() {
        return huji;
    }

    public void setHuji(String huji) {
        this.huji = huji;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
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
}
