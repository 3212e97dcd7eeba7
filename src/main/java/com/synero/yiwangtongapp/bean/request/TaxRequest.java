/*
 * Bean pairing the pact_no and zjhm strings; both start as null, and the accessors apply no
 * trimming or format checks.
 */
package com.synero.yiwangtongapp.bean.request;

public class TaxRequest {

    private String pact_no;
    private String zjhm;

    public String getPact_no() {
        return pact_no;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }
}
