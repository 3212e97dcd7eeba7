/*
 * Write-only triple of app_id, id_card and name, all Strings; the same shape as MarriageRequest,
 * while QueryIdentityRequest holds app_id as an int.
 */
package com.synero.yiwangtongapp.bean.request;

public class checkIdentityRequest {

    private String app_id;
    private String id_card;
    private String name;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setName(String name) {
        this.name = name;
    }
}
