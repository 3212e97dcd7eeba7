/*
 * Wraps one String b_uuid that stays null until setB_uuid runs.
 */
package com.synero.yiwangtongapp.bean.request;

public class NewMortRequest {
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
