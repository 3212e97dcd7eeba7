/*
 * Holds one client record: identifiers, client name, credential details, phone and a set of
 * numeric flags. Every member is a plain field with a getter and setter. Nothing is computed,
 * validated or cross-checked, and the fields can be set in any order. An unset String reads null
 * and an unset int reads 0.
 */
package com.synero.yiwangtongapp.bean.response;

public class AddMortQlrResponse {

    /**
     * b_uuid, client_uuid and uuid are kept as three independent strings, and no accessor derives
     * one from another.
     */
    private String b_uuid;
    private String client_uuid;
    private int client_type;
    private String client_name;
    /**
     * has_uploaded, checkin, has_facechecked, is_adults and the other is_ fields are ints, not
     * booleans, so any integer passes through, and a missing value can't be told apart from 0.
     */
    private int has_uploaded;
    private int checkin;
    /**
     * checkin_stamp is an int that is stored exactly as given, and no conversion to or from a date
     * happens here.
     */
    private int checkin_stamp;
    private int has_facechecked;
    private int is_adults;
    private String cred_no;
    /**
     * credtype_id is numeric while cred_no is text. The two are stored separately and never
     * checked against each other.
     */
    private int credtype_id;
    private String phone;
    private int client_mark;
    private int is_czr;
    private int is_zdr;
    private int is_workman;
    private String uuid;
    private int need_yushen;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    /**
     * The accessors do not follow field order, and this has no effect on behaviour.
     */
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

    public int getCheckin() {
        return checkin;
    }

    public void setCheckin(int checkin) {
        this.checkin = checkin;
    }

    public int getCheckin_stamp() {
        return checkin_stamp;
    }

    public void setCheckin_stamp(int checkin_stamp) {
        this.checkin_stamp = checkin_stamp;
    }

    public int getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(int client_mark) {
        this.client_mark = client_mark;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public int getCredtype_id() {
        return credtype_id;
    }

    public void setCredtype_id(int credtype_id) {
        this.credtype_id = credtype_id;
    }

    public int getHas_facechecked() {
        return has_facechecked;
    }

    public void setHas_facechecked(int has_facechecked) {
        this.has_facechecked = has_facechecked;
    }

    public int getHas_uploaded() {
        return has_uploaded;
    }

    public void setHas_uploaded(int has_uploaded) {
        this.has_uploaded = has_uploaded;
    }

    public int getIs_adults() {
        return is_adults;
    }

    public void setIs_adults(int is_adults) {
        this.is_adults = is_adults;
    }

    public int getIs_czr() {
        return is_czr;
    }

    public void setIs_czr(int is_czr) {
        this.is_czr = is_czr;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public int getIs_zdr() {
        return is_zdr;
    }

    public void setIs_zdr(int is_zdr) {
        this.is_zdr = is_zdr;
    }

    public int getNeed_yushen() {
        return need_yushen;
    }

    public void setNeed_yushen(int need_yushen) {
        this.need_yushen = need_yushen;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
