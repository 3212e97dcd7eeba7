/*
 * Write-only pair of a b_uuid string and an int checkin, which stays 0 if never set.
 */
package com.synero.yiwangtongapp.bean.request;

public class huiqianChangePapersRequest {

    private String b_uuid;
    private int checkin;

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public void setCheckin(int checkin) {
        this.checkin = checkin;
    }
}
