/*
 * Write-only pair of phone and valid_code, the same shape as ChangePhoneRequest and
 * ResetPassRequest; unset values stay null.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckValidCodeRequest {

    private String phone;
    private String valid_code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }
}
