/*
 * Holds a lone b_uuid, null until set, behind a plain getter and setter.
 */
package com.synero.yiwangtongapp.bean.request;

public class getTransRegRequest {
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
