/*
 * Carries only the b_uuid record id for this request, as a plain string.
 */
package com.synero.yiwangtongapp.bean.request;

public class CreateMatchCodeRequset {
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
