/*
 * Wraps one pact_no string as the request's only field.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckSFKRequest {

    private String pact_no;

    public String getPact_no() {
        return pact_no;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }
}
