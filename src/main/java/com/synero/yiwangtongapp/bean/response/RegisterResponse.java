/*
 * A registration reply carrying qy_alert, qy_alert_msg and a token, all Strings exposed through
 * getters only.
 */
package com.synero.yiwangtongapp.bean.response;

public class RegisterResponse {

    private String qy_alert;
    private String qy_alert_msg;
    private String token;

    public String getQy_alert() {
        return qy_alert;
    }

    public String getQy_alert_msg() {
        return qy_alert_msg;
    }

    public String getToken() {
        return token;
    }
}
