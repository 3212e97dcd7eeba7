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

    public void setNeed_upload_cred(String need_upload_cred) {
        this.need_upload_cred = need_upload_cred;
    }

    public String getQy_alert() {
        return qy_alert;
    }

    public void setQy_alert(String qy_alert) {
        this.qy_alert = qy_alert;
    }

    public String getQy_alert_msg() {
        return qy_alert_msg;
    }

    public void setQy_alert_msg(String qy_alert_msg) {
        this.qy_alert_msg = qy_alert_msg;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
