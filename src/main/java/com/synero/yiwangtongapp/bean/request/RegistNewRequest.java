/*
 * Write-only holder of six String fields, sex among them, held as text. Its code field is spelled
 * vali_code, not valid_code as in the other requests, so callers must use setVali_code here. Any
 * field left unset stays null.
 */
package com.synero.yiwangtongapp.bean.request;

public class RegistNewRequest {

    private String client_name;
    private String sex;
    private String phone;
    private String password;
    private String vali_code;
    private String cred_no;

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVali_code(String vali_code) {
        this.vali_code = vali_code;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }
}
