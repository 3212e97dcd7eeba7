/*
 * Mutable record of user_name and client_name, the ints client_type_id and cred_type_id, and the
 * cred_no and phone strings. Unlike the other responses here, it has a setter for every field, so
 * code holding an instance can change it after it is filled, and every holder of the same
 * reference sees the change. Unset ints read 0 and unset Strings read null.
 */
package com.synero.yiwangtongapp.bean.response;

public class ClientInfoResponse {

    private String user_name;
    private String client_name;
    private int client_type_id;
    private int cred_type_id;
    private String cred_no;
    private String phone;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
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

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
