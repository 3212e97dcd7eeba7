/*
 * Request body carrying one person's name and credential number against the b_uuid record, with
 * the client_type and client_mark codes, the gzs number and date, and a relation_uuid link.
 * Setters store values unchecked.
 */
package com.synero.yiwangtongapp.bean.request;

public class AddMortQlrRequest {
    private String b_uuid;
    private String client_name;
    private String cred_no;
    /**
     * client_type and client_mark are ints, so left unset they hold 0 rather than null.
     */
    private int client_type;
    private int client_mark;
    private String gzs_no;
    /**
     * The date is a plain String; no format is parsed or enforced here.
     */
    private String gzs_date;
    /**
     * No check ties relation_uuid to b_uuid; the two are set independently.
     */
    private String relation_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(int client_mark) {
        this.client_mark = client_mark;
    }

    public String getGzs_no() {
        return gzs_no;
    }

    public void setGzs_no(String gzs_no) {
        this.gzs_no = gzs_no;
    }

    public String getGzs_date() {
        return gzs_date;
    }

    public void setGzs_date(String gzs_date) {
        this.gzs_date = gzs_date;
    }

    public String getRelation_uuid() {
        return relation_uuid;
    }

    public void setRelation_uuid(String relation_uuid) {
        this.relation_uuid = relation_uuid;
    }
}
