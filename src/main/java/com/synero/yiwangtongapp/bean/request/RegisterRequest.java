/*
 * Holds six strings and two int type ids for one client record. Each field has a plain getter and
 * setter that stores the value as given, with no checks or trimming.
 */
package com.synero.yiwangtongapp.bean.request;

public class RegisterRequest {

    /**
     * client_type_id : 1
     * cred_type_id : 1
     */

    private String client_name;
    private String cred_no;
    /**
     * Both type ids are ints, so an unset one reads as 0 rather than null; the sample uses 1 for
     * each, while QlrBean and PzlqrBean hold cred_type_id as a String.
     */
    private int client_type_id;
    private int cred_type_id;
    private String phone;
    private String password;
    private String client_uuid;
    /**
     * A free String, so any text is accepted.
     */
    private String sex;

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

    public int getClient_type_id() {
        return client_type_id;
    }

    public void setClient_type_id(int client_type_id) {
        this.client_type_id = client_type_id;
    }

    public int getCred_type_id() {
        return cred_type_id;
    }

    public void setCred_type_id(int cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
