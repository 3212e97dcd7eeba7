/*
 * Pairs a b_uuid record id with a free-text reason; both are plain strings with no validation.
 */
package com.synero.yiwangtongapp.bean.request;

public class BackSPRequest {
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
