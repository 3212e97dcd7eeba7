/*
 * Write-only holder of eight login fields, from login_type and the credential fields to valid_code
 * and img_base64. The class enforces no combination of fields, so any field a caller skips keeps
 * its Java default: null for the six Strings and 0 for the two ints.
 */
package com.synero.yiwangtongapp.bean.request;

public class LoginRequest {

    private int login_type;
    private String client_name;
    private int cred_type_id;
    private String cred_no;
    private String phone;
    private String password;
    private String valid_code;
    /**
     * Held as one String, so the whole base64 text of the image stays in memory for as long as
     * this object does.
     */
    private String img_base64;

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setCred_type_id(int cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }

    public void setImg_base64(String img_base64) {
        this.img_base64 = img_base64;
    }
}
