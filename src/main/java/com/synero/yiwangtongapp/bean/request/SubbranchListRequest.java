/*
 * Single-field bean carrying the bank_id string, which stays null until setBank_id is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class SubbranchListRequest {

    private String bank_id;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }
}
