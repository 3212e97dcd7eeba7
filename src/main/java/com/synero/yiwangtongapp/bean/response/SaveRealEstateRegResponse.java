/*
 * Holds five values behind plain getters and setters with no logic: two String identifiers, two
 * int fields and one String message.
 */
package com.synero.yiwangtongapp.bean.response;

public class SaveRealEstateRegResponse {

    private String b_uuid ;
    private String serial_no ;
    /**
     * post_to_bdc and post_to_bdc_result are ints, so an unset value reads 0 and cannot be told
     * apart from an explicit 0, whereas post_to_bdc_msg reads null instead.
     */
    private int post_to_bdc ;
    private int post_to_bdc_result ;
    private String post_to_bdc_msg ;
	public String getB_uuid() {
		return b_uuid;
	}
	public void setB_uuid(String b_uuid) {
		this.b_uuid = b_uuid;
	}
	public String getSerial_no() {
		return serial_no;
	}
	public void setSerial_no(String serial_no) {
		this.serial_no = serial_no;
	}
	public int getPost_to_bdc() {
		return post_to_bdc;
	}
	public void setPost_to_bdc(int post_to_bdc) {
		this.post_to_bdc = post_to_bdc;
	}
	public int getPost_to_bdc_result() {
		return post_to_bdc_result;
	}
	public void setPost_to_bdc_result(int post_to_bdc_result) {
		this.post_to_bdc_result = post_to_bdc_result;
	}
	public String getPost_to_bdc_msg() {
		return post_to_bdc_msg;
	}
	public void setPost_to_bdc_msg(String post_to_bdc_msg) {
		this.post_to_bdc_msg = post_to_bdc_msg;
	}
}
