/*
 * Holds three Strings, ent_uuid, ent_name and ent_uniscid, as mutable fields behind plain getters
 * and setters; nothing checks them, so each starts as null and keeps whatever value, empty or null
 * included, was last set.
 */
package com.synero.yiwangtongapp.bean.request;

public class SaveEnterpriseRequest {

    /**
     * ent_uuid :
     * ent_name :
     * ent_uniscid :
     */

    private String ent_uuid;
    private String ent_name;
    private String ent_uniscid;

    public String getEnt_uuid() {
        return ent_uuid;
    }

    public void setEnt_uuid(String ent_uuid) {
        this.ent_uuid = ent_uuid;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public void setEnt_name(String ent_name) {
        this.ent_name = ent_name;
    }

    public String getEnt_uniscid() {
        return ent_uniscid;
    }

    public void setEnt_uniscid(String ent_uniscid) {
        this.ent_uniscid = ent_uniscid;
    }
}
