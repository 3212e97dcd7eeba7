/*
 * Write-only holder of twelve String fields: three uuid references plus the client's name, cred,
 * gzs, contact and address data. Every field is a String, cred_type_id and gzs_date included, so
 * the caller supplies ids and dates as text. Nothing here validates them, and any field not set
 * stays null.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransAgentSaveRequest {

    /**
     * Separate from relation_uuid and client_uuid: each of the three uuids has its own setter, and
     * none is derived from another.
     */
    private String uuid;
    private String relation_uuid;
    private String client_uuid;
    private String client_name;
    private String cred_no;
    /**
     * A String here, while LoginRequest holds cred_type_id as an int.
     */
    private String cred_type_id;
    private String client_mark;
    private String gzs_no;
    private String gzs_date;
    private String address;
    private String phone;
    private String zip_code;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRelation_uuid(String relation_uuid) {
        this.relation_uuid = relation_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public void setCred_type_id(String cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public void setClient_mark(String client_mark) {
        this.client_mark = client_mark;
    }

    public void setGzs_no(String gzs_no) {
        this.gzs_no = gzs_no;
    }

    public void setGzs_date(String gzs_date) {
        this.gzs_date = gzs_date;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
