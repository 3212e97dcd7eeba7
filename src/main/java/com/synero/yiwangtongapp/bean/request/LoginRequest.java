package com.synero.yiwangtongapp.bean.request;

public class LoginRequest {

    private int login_type;

    private String client_name;

    private int cred_type_id;

    private String cred_no;

    private String phone;

    private String password;

    private String valid_code;

    private String img_base64;

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getValid_code() {
        return valid_code;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }

    public String getImg_base64() {
        return img_base64;
    }

    public void setImg_base64(String img_base64) {
        this.img_base64 = img_base64;
    }
}
