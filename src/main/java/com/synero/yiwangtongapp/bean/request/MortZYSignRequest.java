/*
 * Holds b_uuid and checkin, both Strings; unlike the int checkin in MortSignRequest, this checkin
 * is null until set and accepts any text.
 */
package com.synero.yiwangtongapp.bean.request;

public class MortZYSignRequest {
    private String b_uuid;
    private String checkin;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }
}
