/*
 * Read-only set of five Strings. need_upload_cred, qy_alert and verify are held as text, not
 * booleans, alongside qy_alert_msg and the token. Each reads null when absent, so a flag check
 * must handle null as well as the flag's text.
 */
package com.synero.yiwangtongapp.bean.response;

public class LoginResponse {

    private String need_upload_cred;
    private String qy_alert;
    private String qy_alert_msg;
    private String verify;
    private String token;

    public String getNeed_upload_cred() {
        return need_upload_cred;
    }

    public String getQy_alert() {
        return qy_alert;
    }

    public String getQy_alert_msg() {
        return qy_alert_msg;
    }

    public String getVerify() {
        return verify;
    }

    public String getToken() {
        return token;
    }
}
