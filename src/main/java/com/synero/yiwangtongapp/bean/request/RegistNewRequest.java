package com.synero.yiwangtongapp.bean.request;

public class RegistNewRequest {

    private String client_name;

    private String sex;

    private String phone;

    private String password;

    private String vali_code;

    private String cred_no;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getVali_code() {
        return vali_code;
    }

    public void setVali_code(String vali_code) {
        this.vali_code = vali_code;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }
}
