/*
 * Carries the b_uuid record id, an int checkin code and a need_yushen value held as text.
 */
package com.synero.yiwangtongapp.bean.request;

public class AgreeSignmentRequest {
    private String b_uuid;
    /**
     * checkin reads 0 when unset; need_yushen is a String, not a boolean, and stays null until
     * set.
     */
    private int checkin;
    private String need_yushen;

    public String getNeed_yushen() {
        return need_yushen;
    }

    public void setNeed_yushen(String need_yushen) {
        this.need_yushen = need_yushen;
    }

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
