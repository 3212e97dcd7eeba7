/*
 * Holds six String values behind plain getters and setters with no logic; each reads null until
 * set.
 */
package com.synero.yiwangtongapp.bean.response;

public class RegistNewResponse {
	/**
	 * qy_alert, show_xy and need_upload_cred are Strings, so checks on them must compare text and
	 * allow for null.
	 */
	private String qy_alert;
	private String qy_alert_msg;
	private String show_xy;
	private String need_upload_cred;
	private String token;

	public String getVerify() {
		return verify;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}

	/**
	 * Declared after its accessors, which Java allows because methods may use a field declared
	 * anywhere in the class.
	 */
	private String verify;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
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

	public String getShow_xy() {
		return show_xy;
	}

	public void setShow_xy(String show_xy) {
		this.show_xy = show_xy;
	}

	public String getNeed_upload_cred() {
		return need_upload_cred;
	}

	public void setNeed_upload_cred(String need_upload_cred) {
		this.need_upload_cred = need_upload_cred;
	}

}
