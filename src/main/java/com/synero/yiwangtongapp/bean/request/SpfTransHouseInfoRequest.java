/*
 * Holds just a b_uuid string with no validation or default.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransHouseInfoRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
