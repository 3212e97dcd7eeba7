/*
 * Holds four String search values, property_no, address, cred_no and client_name, all null until
 * set. The class enforces no required field or format, and each setter accepts any value,
 * including null.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetBDCRequest {

    private String property_no;
    private String address;
    private String cred_no;
    private String client_name;

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
