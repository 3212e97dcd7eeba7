/*
 * Same shape as RegHuiqianRequest, b_uuid plus an int checkin; the sample pairs the same b_uuid
 * with checkin 5, and an unset checkin defaults to 0.
 */
package com.synero.yiwangtongapp.bean.request;

public class RemoveHuiqianRequest {

    /**
     * b_uuid : 328b0349cb5811e8b7b20050569b313a
     * checkin : 5
     */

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
