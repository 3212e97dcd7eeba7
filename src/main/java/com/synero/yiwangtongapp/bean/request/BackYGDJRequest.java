/*
 * Same shape as BackSPRequest: a b_uuid record id plus a free-text reason string, stored as given.
 */
package com.synero.yiwangtongapp.bean.request;

public class BackYGDJRequest {
    private String b_uuid;
    private String reason;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
