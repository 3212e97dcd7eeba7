/*
 * Single-field bean carrying b_uuid; the getter and setter touch only that field and apply no
 * checks.
 */
package com.synero.yiwangtongapp.bean.request;

public class SubmitFinanceRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
