/*
 * Holds a single String token with a plain getter and setter.
 */
package com.synero.yiwangtongapp.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResetPassResponse {
	/**
	 * Gson's SerializedName fixes the JSON key, so renaming the Java field would not change which
	 * key Gson reads or writes.
	 */
	@SerializedName("reset_password_token")
	private String reset_password_token;

	public String getReset_password_token() {
		return reset_password_token;
	}

	public void setReset_password_token(String reset_password_token) {
		this.reset_password_token = reset_password_token;
	}
}
