/*
 * Holds five String values for one upload result, each set and read through its own getter and
 * setter with no checks or conversion, so any value never set reads as null.
 */
package com.synero.yiwangtongapp.bean.response;

public class uploadQualityResponse {
	/**
	 * Both uuid fields are independent Strings; nothing in the class ties one to the other.
	 */
	private String z_uuid;
	private String f_uuid;
	private String file_url;
	private String file_extend_1;
	private String file_extend_2;
	public String getZ_uuid() {
		return z_uuid;
	}
	public void setZ_uuid(String z_uuid) {
		this.z_uuid = z_uuid;
	}
	public String getF_uuid() {
		return f_uuid;
	}
	public void setF_uuid(String f_uuid) {
		this.f_uuid = f_uuid;
	}
	public String getFile_url() {
		return file_url;
	}
	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}
	public String getFile_extend_1() {
		return file_extend_1;
	}
	public void setFile_extend_1(String file_extend_1) {
		this.file_extend_1 = file_extend_1;
	}
	public String getFile_extend_2() {
		return file_extend_2;
	}
	public void setFile_extend_2(String file_extend_2) {
		this.file_extend_2 = file_extend_2;
	}
	
}
