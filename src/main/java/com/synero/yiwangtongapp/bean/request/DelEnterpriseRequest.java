/*
 * Carries only an ent_uuid string, stored as given by its setter.
 */
package com.synero.yiwangtongapp.bean.request;

public class DelEnterpriseRequest {
    private String ent_uuid;

    public String getEnt_uuid() {
        return ent_uuid;
    }

    public void setEnt_uuid(String ent_uuid) {
        this.ent_uuid = ent_uuid;
    }
}
