/*
 * Wraps a single b_uuid String, null until setB_uuid is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class LoanMMRequest {
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
