/*
 * Holds a single String pact_no, null until setPact_no assigns a value.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetTaxInfoRequest {

    private String pact_no;

    public String getPact_no() {
        return pact_no;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }
}
