/*
 * Holds a single b_uuid with no check, so null or empty values pass through unchanged.
 */
package com.synero.yiwangtongapp.bean.request;

public class getChangePapersRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
