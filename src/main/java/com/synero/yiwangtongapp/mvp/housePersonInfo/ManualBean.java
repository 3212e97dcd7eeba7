/*
 * Serializable holder of one person's uuid, client_name, cred_no and phone, so an instance can be
 * carried as an Intent or Bundle extra; each field stays null until it is set.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo;

import java.io.Serializable;

public class ManualBean implements Serializable {

    private String uuid;
    private String client_name;
    private String cred_no;
    private String phone;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
