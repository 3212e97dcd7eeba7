/*
 * Holds a b_uuid String and an int checkin that defaults to 0; setCheckin accepts any int without
 * range checks.
 */
package com.synero.yiwangtongapp.bean.request;

public class HuiqianRequest {
    private String b_uuid;
    private int checkin;//是否已经签名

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
