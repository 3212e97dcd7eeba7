/*
 * Holds one sub_bank_id as a String, while BankAmListResponse entries hold sub_bank_id as an int.
 */
package com.synero.yiwangtongapp.bean.response;

public class BankAmListRequest {

    private String sub_bank_id;

    public String getSub_bank_id() {
        return sub_bank_id;
    }

    public void setSub_bank_id(String sub_bank_id) {
        this.sub_bank_id = sub_bank_id;
    }
}
