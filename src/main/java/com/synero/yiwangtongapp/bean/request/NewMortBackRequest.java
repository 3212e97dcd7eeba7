/*
 * Pairs a b_uuid with a free-text reason String; neither is checked for empty or null before being
 * stored.
 */
package com.synero.yiwangtongapp.bean.request;

public class NewMortBackRequest {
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
