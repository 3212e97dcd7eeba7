/*
 * Holds b_uuid and agree, both Strings; agree is kept as raw text, so no boolean or yes/no
 * conversion happens here.
 */
package com.synero.yiwangtongapp.bean.request;

public class NewMortSubmitRequest {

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
