/*
 * Pairs a b_uuid String with an int checkin through plain accessors. checkin is 0 until set, which
 * cannot be told apart from an explicit 0.
 */
package com.synero.yiwangtongapp.bean.request;

//资源登记审批签字
public class ZydjSPSignRequest {

    private String b_uuid;
    private int checkin;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getCheckin() {
        return checkin;
    }

    public void setCheckin(int checkin) {
        this.checkin = checkin;
    }
}
