/*
 * Carries one String, cred_no, which stays null until setCred_no is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetContractRequest {

    private String cred_no;

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }
}
