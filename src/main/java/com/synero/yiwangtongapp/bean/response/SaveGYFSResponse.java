/*
 * Carries one String b_uuid behind a plain getter and setter; it reads null until set.
 */
package com.synero.yiwangtongapp.bean.response;

public class SaveGYFSResponse {
	private String b_uuid;

	public String getB_uuid() {
		return b_uuid;
	}

	public void setB_uuid(String b_uuid) {
		this.b_uuid = b_uuid;
	}
}
