/*
 * Write-only holder of an old_password and a new_password string; the class has no getters, and
 * either value stays null until it is set.
 */
package com.synero.yiwangtongapp.bean.request;

public class ChangePwdRequest {

    private String old_password;
    private String new_password;

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
