/*
 * Carries a b_uuid and a move from one step id to another; the step ids are primitive ints, so an
 * unset id reads as 0, unlike SendLoanRequest's string ids.
 */
package com.synero.yiwangtongapp.bean.request;

public class SendConcordatRequest {

	private String b_uuid;

	private int from_step_id;
	private int to_step_id;

	public int getTo_step_id() {
		return to_step_id;
	}

	public void setTo_step_id(int to_step_id) {
		this.to_step_id = to_step_id;
	}

	public int getFrom_step_id() {
		return from_step_id;
	}

	public void setFrom_step_id(int from_step_id) {
		this.from_step_id = from_step_id;
	}

	public String getB_uuid() {
		return b_uuid;
	}

	public void setB_uuid(String b_uuid) {
		this.b_uuid = b_uuid;
	}
}
