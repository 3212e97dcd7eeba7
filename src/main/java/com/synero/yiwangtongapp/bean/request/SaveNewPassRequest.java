/*
 * Holds two Strings, reset_password_token and new_password, behind plain accessors.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class SaveNewPassRequest {


    /**
     * reset_password_token :
     * new_password :
     */

    @SerializedName("reset_password_token")
    private String reset_password_token;
    @SerializedName(value="new_password")
    private String new_password;

    public String getReset_password_token() {
        return reset_password_token;
    }

    public void setReset_password_token(String reset_password_token) {
        this.reset_password_token = reset_password_token;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
