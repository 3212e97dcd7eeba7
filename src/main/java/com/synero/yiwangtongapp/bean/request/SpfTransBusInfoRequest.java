/*
 * Wraps only a b_uuid string; nothing else is carried or checked.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransBusInfoRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
