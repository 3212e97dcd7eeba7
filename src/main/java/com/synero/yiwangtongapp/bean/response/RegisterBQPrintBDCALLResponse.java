/*
 * Wraps one list of BaseinfoBean items, each holding two String values behind plain accessors.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class RegisterBQPrintBDCALLResponse {

	/**
	 * The list reads null until set, so callers must check it before iterating.
	 */
	private List<BaseinfoBean> baseinfo;

	public List<BaseinfoBean> getBaseinfo() {
		return baseinfo;
	}

	public void setBaseinfo(List<BaseinfoBean> baseinfo) {
		this.baseinfo = baseinfo;
	}

	public static class BaseinfoBean {

		/**
		 * Both fields and their accessors keep the upper-case spelling, so a mapper that matches
		 * by field name needs keys in exactly this case.
		 */
		private String CREDENTIALSNO;
		private String HOUSEALLADDR;

		public String getHOUSEALLADDR() {
			return HOUSEALLADDR;
		}

		public void setHOUSEALLADDR(String HOUSEALLADDR) {
			this.HOUSEALLADDR = HOUSEALLADDR;
		}

		public String getCREDENTIALSNO() {
			return CREDENTIALSNO;
		}

		public void setCREDENTIALSNO(String CREDENTIALSNO) {
			this.CREDENTIALSNO = CREDENTIALSNO;
		}
	}
}
