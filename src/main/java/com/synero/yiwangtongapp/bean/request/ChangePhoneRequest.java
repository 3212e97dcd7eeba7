package com.synero.yiwangtongapp.bean.request;

public class ChangePhoneRequest {

    private String phone;

    private String valid_code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValid_code() {
        return valid_code;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }
}
