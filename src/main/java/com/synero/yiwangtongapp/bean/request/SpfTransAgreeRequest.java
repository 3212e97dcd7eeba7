/*
 * Pairs a b_uuid with agree, which is a free-form String rather than a boolean, so any text is
 * accepted without a check.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransAgreeRequest {
    private String b_uuid;
    private String agree;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }
}
