/*
 * Stores one enterprise record as private fields with pass-through getters and setters. Five of
 * the fields are Strings and read null until set. The sixth, in_timestamp, is a long that reads 0
 * until set. It is stored separately from in_date, and the two are never synchronized.
 */
package com.synero.yiwangtongapp.bean.response;

public class EnterpriseResponse {

    private String uuid;
    private String client_uuid;
    private String ent_name;
    private String ent_uniscid;
    private String in_date;
    /**
     * Named in_timestamp here, while other beans use in_stamp; the property name comes from
     * getIn_timestamp, so the two do not match.
     */
    private long in_timestamp;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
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

    public long getIn_timestamp() {
        return in_timestamp;
    }

    public void setIn_timestamp(long in_timestamp) {
        this.in_timestamp = in_timestamp;
    }

    public String getIn_date() {
        return in_date;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }
}
