/*
 * Uses the same field names as ZiZhiFileListRequest in a plain getter and setter bean, but holds
 * huji, marriage and has_child as int. Nothing is validated or derived.
 */
package com.synero.yiwangtongapp.bean.request;

public class ZizhiStepRequest {
    private String b_uuid;
    private String biz_type_id;
    private String client_type;
    private String client_mark;
    private String is_workman;
    /**
     * The three int fields default to 0 when never set, so a getter cannot tell an unset value
     * from an explicit 0. The String fields default to null instead.
     */
    private int huji;
    private int marriage;
    private int has_child;
    /**
     * is_online stays a String even though the three fields above are numbers, so its format is
     * whatever the caller passes to the setter.
     */
    private String is_online;

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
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

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getHuji() {
        return huji;
    }

    public void setHuji(int huji) {
        this.huji = huji;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public int getHas_child() {
        return has_child;
    }

    public void setHas_child(int has_child) {
        this.has_child = has_child;
    }
}
