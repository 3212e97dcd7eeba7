package com.synero.yiwangtongapp.bean.request;

public class ValidCodeRequest {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
