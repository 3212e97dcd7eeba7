/*
 * Carries one String, ent_uuid, that stays null until setEnt_uuid assigns it.
 */
package com.synero.yiwangtongapp.bean.request;

public class EnterpriseRequest {
    private String ent_uuid;

    public String getEnt_uuid() {
        return ent_uuid;
    }

    public void setEnt_uuid(String ent_uuid) {
        this.ent_uuid = ent_uuid;
    }
}
