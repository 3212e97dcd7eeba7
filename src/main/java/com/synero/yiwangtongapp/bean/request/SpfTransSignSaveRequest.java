/*
 * Bean holding b_uuid, uuid and agree as plain strings with direct accessors. The agree value is
 * text rather than a boolean or int, so the caller chooses its exact form, and unset fields read
 * as null.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransSignSaveRequest {

    private String b_uuid;
    private String uuid;
    private String agree;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }
}
