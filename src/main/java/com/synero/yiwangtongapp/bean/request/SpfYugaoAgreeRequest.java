/*
 * Bean pairing a b_uuid with an agree value, both strings that stay null until set; compare
 * SubmitYGDJRequest, where b_agree is an int that defaults to 0.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfYugaoAgreeRequest {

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
