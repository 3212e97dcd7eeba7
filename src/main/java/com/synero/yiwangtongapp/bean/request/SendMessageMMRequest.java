/*
 * Pairs a b_uuid with a bank_am_uuid as plain strings; both stay null until set, and nothing here
 * checks either value.
 */
package com.synero.yiwangtongapp.bean.request;

public class SendMessageMMRequest {
    private String b_uuid;
    private String bank_am_uuid;

    public String getBank_am_uuid() {
        return bank_am_uuid;
    }

    public void setBank_am_uuid(String bank_am_uuid) {
        this.bank_am_uuid = bank_am_uuid;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
