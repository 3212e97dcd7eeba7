/*
 * Bean pairing a b_uuid string with an int checkin; checkin reads as 0 when never set, and no
 * range is enforced on it.
 */
package com.synero.yiwangtongapp.bean.request;

public class YGDJSignRequest {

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
