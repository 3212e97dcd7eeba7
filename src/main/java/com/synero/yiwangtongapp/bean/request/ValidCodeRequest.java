/*
 * Write-only holder of one phone string, null until setPhone runs.
 */
package com.synero.yiwangtongapp.bean.request;

public class ValidCodeRequest {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
