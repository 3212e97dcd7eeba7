/*
 * Holds the data of one response as a tree of plain mutable objects. The top level keeps two
 * single nested records, a few flag-like values and two lists of party records, and one of those
 * list element types nests a further record. Each field is private and reached only through a
 * getter that returns it and a setter that replaces it. No method computes, validates or converts
 * anything, so values come back exactly as they were put in. No static state exists and no call
 * order is needed, but unset references stay null and unset numbers stay 0, so readers should
 * check before use.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Top-level container: the biz and trans fields and the two lists are the entry points to the
 * nested records below, and the class itself holds no logic beyond plain access.
 */
public class setZydjSPResponse {
	/**
	 * Single BizBean record; it stays null until setBiz is called, so getBiz can return null and
	 * callers must check before reading its fields.
	 */
	private BizBean biz;
	/**
	 * Single TransBean record with the same null rule as biz; the two records are set
	 * independently and nothing requires both to be present.
	 */
	private TransBean trans;
	private String cur_user_type;
	private String cur_user_role;
	/**
	 * Kept as a primitive int, so an absent value reads as 0 and cannot be told apart from an
	 * explicit 0, unlike the String fields around it, which read as null when unset.
	 */
	private int zizhi_uploaded;
	/**
	 * These three flags are Strings rather than booleans, so callers compare text; note that
	 * YfQlrBean has its own is_workman typed int, so the same name carries different types at the
	 * two levels.
	 */
	private String enable_checkin;
	private String is_workman;
	private String is_checkin;
	
	/**
	 * Each list holds the exact reference given to its setter, with no copy made, so the caller
	 * and this object share one list; a list never set is null, not empty.
	 */
	private List<JfQlrBean> jf_qlr;
	private List<YfQlrBean> yf_qlr;
	
	public BizBean getBiz() {
		return biz;
	}
	/**
	 * Replaces the stored record by reference; passing null clears it, and later edits to the
	 * passed object show through getBiz.
	 */
	public void setBiz(BizBean biz) {
		this.biz = biz;
	}
	public TransBean getTrans() {
		return trans;
	}
	public void setTrans(TransBean trans) {
		this.trans = trans;
	}
	public String getCur_user_type() {
		return cur_user_type;
	}
	public void setCur_user_type(String cur_user_type) {
		this.cur_user_type = cur_user_type;
	}
	public String getCur_user_role() {
		return cur_user_role;
	}
	public void setCur_user_role(String cur_user_role) {
		this.cur_user_role = cur_user_role;
	}
	public int getZizhi_uploaded() {
		return zizhi_uploaded;
	}
	public void setZizhi_uploaded(int zizhi_uploaded) {
		this.zizhi_uploaded = zizhi_uploaded;
	}
	public String getEnable_checkin() {
		return enable_checkin;
	}
	public void setEnable_checkin(String enable_checkin) {
		this.enable_checkin = enable_checkin;
	}
	public String getIs_workman() {
		return is_workman;
	}
	public void setIs_workman(String is_workman) {
		this.is_workman = is_workman;
	}
	public String getIs_checkin() {
		return is_checkin;
	}
	public void setIs_checkin(String is_checkin) {
		this.is_checkin = is_checkin;
	}
	/**
	 * Returns the stored list itself, so adding or removing elements through the result changes
	 * this response directly.
	 */
	public List<JfQlrBean> getJf_qlr() {
		return jf_qlr;
	}
	public void setJf_qlr(List<JfQlrBean> jf_qlr) {
		this.jf_qlr = jf_qlr;
	}
	public List<YfQlrBean> getYf_qlr() {
		return yf_qlr;
	}
	public void setYf_qlr(List<YfQlrBean> yf_qlr) {
		this.yf_qlr = yf_qlr;
	}
	/**
	 * Static nested class, so it can be created without an outer setZydjSPResponse instance; it
	 * carries ids, stamps and names side by side with no check that related fields agree.
	 */
	public static class BizBean {
		private String b_uuid;
		private int type_id;
		/**
		 * Several fields in this class are typed Object instead of a concrete type, so whatever
		 * value is stored is returned unchanged and readers must test for null and the runtime
		 * type before casting.
		 */
		private Object client_uuid;
		private int status_id;
		private String submit_date;
		private String serial_no;
		private int child_type_id;
		private Object bdc_serial_no;
		private String title;
		private Object real_id;
		private String sub_client_uuid;
		private Object step_name;
		private int step_id;
		private String concordat_no;
		private String status_remark;
		private Object pay_code;
		private Object pay_price;
		private int pay_status;
		private int ccd_from;
		/**
		 * submit_stamp and last_edit_stamp are long, so values beyond the int range fit; the
		 * matching submit_date and last_edit_time Strings are stored separately and are never
		 * derived from or checked against the stamps.
		 */
		private long submit_stamp;
		private Object relation_b_uuid;
		private Object yctb_qqbh;
		/**
		 * bk_id and bk_sub_id are ints, so unset reads as 0, while bk_user_id and the bk name
		 * fields are Object and read as null; nothing links an id to its name.
		 */
		private int bk_id;
		private int bk_sub_id;
		private Object bk_user_id;
		private Object bk_user_name;
		private Object bk_name;
		private Object bk_sub_name;
		private int biz_from;
		private String last_edit_time;
		private long last_edit_stamp;
		/**
		 * The zj_ id fields are ints paired with Object name fields; setting an id leaves its name
		 * untouched, so a caller that changes one must update the other itself.
		 */
		private int zj_dep_id;
		private Object zj_dep_name;
		private int zj_sub_dep_id;
		private Object zj_sub_dep_name;
		private int zj_user_id;
		private Object zj_user_name;
		/**
		 * Plain String with no format checks, returned exactly as set.
		 */
		private String dsqr;
		
		public int getZj_dep_id() {
			return zj_dep_id;
		}
		public void setZj_dep_id(int zj_dep_id) {
			this.zj_dep_id = zj_dep_id;
		}
		public Object getZj_dep_name() {
			return zj_dep_name;
		}
		public void setZj_dep_name(Object zj_dep_name) {
			this.zj_dep_name = zj_dep_name;
		}
		public int getZj_sub_dep_id() {
			return zj_sub_dep_id;
		}
		public void setZj_sub_dep_id(int zj_sub_dep_id) {
			this.zj_sub_dep_id = zj_sub_dep_id;
		}
		public Object getZj_sub_dep_name() {
			return zj_sub_dep_name;
		}
		public void setZj_sub_dep_name(Object zj_sub_dep_name) {
			this.zj_sub_dep_name = zj_sub_dep_name;
		}
		public int getZj_user_id() {
			return zj_user_id;
		}
		public void setZj_user_id(int zj_user_id) {
			this.zj_user_id = zj_user_id;
		}
		public Object getZj_user_name() {
			return zj_user_name;
		}
		public void setZj_user_name(Object zj_user_name) {
			this.zj_user_name = zj_user_name;
		}
		public Object getBk_user_name() {
			return bk_user_name;
		}
		public void setBk_user_name(Object bk_user_name) {
			this.bk_user_name = bk_user_name;
		}
		public Object getBk_name() {
			return bk_name;
		}
		public void setBk_name(Object bk_name) {
			this.bk_name = bk_name;
		}
		public Object getBk_sub_name() {
			return bk_sub_name;
		}
		public void setBk_sub_name(Object bk_sub_name) {
			this.bk_sub_name = bk_sub_name;
		}
		public int getBiz_from() {
			return biz_from;
		}
		public void setBiz_from(int biz_from) {
			this.biz_from = biz_from;
		}
		public String getLast_edit_time() {
			return last_edit_time;
		}
		public void setLast_edit_time(String last_edit_time) {
			this.last_edit_time = last_edit_time;
		}
		public long getLast_edit_stamp() {
			return last_edit_stamp;
		}
		public void setLast_edit_stamp(long last_edit_stamp) {
			this.last_edit_stamp = last_edit_stamp;
		}
		public String getB_uuid() {
			return b_uuid;
		}
		public void setB_uuid(String b_uuid) {
			this.b_uuid = b_uuid;
		}
		public int getType_id() {
			return type_id;
		}
		public void setType_id(int type_id) {
			this.type_id = type_id;
		}
		public Object getClient_uuid() {
			return client_uuid;
		}
		public void setClient_uuid(Object client_uuid) {
			this.client_uuid = client_uuid;
		}
		public int getStatus_id() {
			return status_id;
		}
		public void setStatus_id(int status_id) {
			this.status_id = status_id;
		}
		public String getSubmit_date() {
			return submit_date;
		}
		public void setSubmit_date(String submit_date) {
			this.submit_date = submit_date;
		}
		public String getSerial_no() {
			return serial_no;
		}
		public void setSerial_no(String serial_no) {
			this.serial_no = serial_no;
		}
		public int getChild_type_id() {
			return child_type_id;
		}
		public void setChild_type_id(int child_type_id) {
			this.child_type_id = child_type_id;
		}
		public Object getBdc_serial_no() {
			return bdc_serial_no;
		}
		public void setBdc_serial_no(Object bdc_serial_no) {
			this.bdc_serial_no = bdc_serial_no;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public Object getReal_id() {
			return real_id;
		}
		public void setReal_id(Object real_id) {
			this.real_id = real_id;
		}
		public String getSub_client_uuid() {
			return sub_client_uuid;
		}
		public void setSub_client_uuid(String sub_client_uuid) {
			this.sub_client_uuid = sub_client_uuid;
		}
		public Object getStep_name() {
			return step_name;
		}
		public void setStep_name(Object step_name) {
			this.step_name = step_name;
		}
		public int getStep_id() {
			return step_id;
		}
		public void setStep_id(int step_id) {
			this.step_id = step_id;
		}
		public String getConcordat_no() {
			return concordat_no;
		}
		public void setConcordat_no(String concordat_no) {
			this.concordat_no = concordat_no;
		}
		public String getStatus_remark() {
			return status_remark;
		}
		public void setStatus_remark(String status_remark) {
			this.status_remark = status_remark;
		}
		public Object getPay_code() {
			return pay_code;
		}
		public void setPay_code(Object pay_code) {
			this.pay_code = pay_code;
		}
		public Object getPay_price() {
			return pay_price;
		}
		public void setPay_price(Object pay_price) {
			this.pay_price = pay_price;
		}
		public int getPay_status() {
			return pay_status;
		}
		public void setPay_status(int pay_status) {
			this.pay_status = pay_status;
		}
		public int getCcd_from() {
			return ccd_from;
		}
		public void setCcd_from(int ccd_from) {
			this.ccd_from = ccd_from;
		}
		public long getSubmit_stamp() {
			return submit_stamp;
		}
		public void setSubmit_stamp(long submit_stamp) {
			this.submit_stamp = submit_stamp;
		}
		public Object getRelation_b_uuid() {
			return relation_b_uuid;
		}
		public void setRelation_b_uuid(Object relation_b_uuid) {
			this.relation_b_uuid = relation_b_uuid;
		}
		public Object getYctb_qqbh() {
			return yctb_qqbh;
		}
		public void setYctb_qqbh(Object yctb_qqbh) {
			this.yctb_qqbh = yctb_qqbh;
		}
		public int getBk_id() {
			return bk_id;
		}
		public void setBk_id(int bk_id) {
			this.bk_id = bk_id;
		}
		public int getBk_sub_id() {
			return bk_sub_id;
		}
		public void setBk_sub_id(int bk_sub_id) {
			this.bk_sub_id = bk_sub_id;
		}
		public Object getBk_user_id() {
			return bk_user_id;
		}
		public void setBk_user_id(Object bk_user_id) {
			this.bk_user_id = bk_user_id;
		}
		public String getDsqr() {
			return dsqr;
		}
		public void setDsqr(String dsqr) {
			this.dsqr = dsqr;
		}
		
	}
	
	/**
	 * Static nested record with its own b_uuid field, independent of BizBean.b_uuid; nothing in
	 * the code keeps the two equal, so a caller that relies on them matching must set both.
	 */
	public static class TransBean {
		private String spf_ccd_no;
		private String address;
		/**
		 * acreage is kept as a String with no numeric parsing, so it is returned as whatever text
		 * was set, even if not a number.
		 */
		private String acreage;
		private String category;
		private String the_use;
		private Object remark;
		/**
		 * louhao, buildingno and buildno are three separate Strings, each with its own getter and
		 * setter; none is derived from or synchronized with another.
		 */
		private String louhao;
		private String buildingno;
		private String buildno;
		private int czfs_id;
		/**
		 * Stored as a double, so decimal amounts live in binary floating point and may not
		 * round-trip exactly as written; 0.0 is both the default and a possible real value.
		 */
		private double chengjiaojine;
		private String danweixingzhi;
		/**
		 * s_agree and b_agree are ints with Object date fields beside them; the code does not tie
		 * a flag to its date, so either can be set without the other.
		 */
		private int s_agree;
		private Object s_agree_date;
		private int b_agree;
		private Object b_agree_date;
		private Object bdcdyh;
		/**
		 * Int flag with default 0, so an unset value looks the same as an explicit 0.
		 */
		private int is_zjjg;
		private Object area;
		private int gyfs_id;
		private String b_uuid;
		
		
		public String getB_uuid() {
			return b_uuid;
		}
		public void setB_uuid(String b_uuid) {
			this.b_uuid = b_uuid;
		}
		public String getSpf_ccd_no() {
			return spf_ccd_no;
		}
		public void setSpf_ccd_no(String spf_ccd_no) {
			this.spf_ccd_no = spf_ccd_no;
		}
		public String getAddress() {
			return address;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public String getAcreage() {
			return acreage;
		}
		public void setAcreage(String acreage) {
			this.acreage = acreage;
		}
		public String getCategory() {
			return category;
		}
		public void setCategory(String category) {
			this.category = category;
		}
		public String getThe_use() {
			return the_use;
		}
		public void setThe_use(String the_use) {
			this.the_use = the_use;
		}
		public Object getRemark() {
			return remark;
		}
		public void setRemark(Object remark) {
			this.remark = remark;
		}
		public String getLouhao() {
			return louhao;
		}
		public void setLouhao(String louhao) {
			this.louhao = louhao;
		}
		public String getBuildingno() {
			return buildingno;
		}
		public void setBuildingno(String buildingno) {
			this.buildingno = buildingno;
		}
		public String getBuildno() {
			return buildno;
		}
		public void setBuildno(String buildno) {
			this.buildno = buildno;
		}
		public int getCzfs_id() {
			return czfs_id;
		}
		public void setCzfs_id(int czfs_id) {
			this.czfs_id = czfs_id;
		}
		public double getChengjiaojine() {
			return chengjiaojine;
		}
		public void setChengjiaojine(double chengjiaojine) {
			this.chengjiaojine = chengjiaojine;
		}
		public String getDanweixingzhi() {
			return danweixingzhi;
		}
		public void setDanweixingzhi(String danweixingzhi) {
			this.danweixingzhi = danweixingzhi;
		}
		public int getS_agree() {
			return s_agree;
		}
		public void setS_agree(int s_agree) {
			this.s_agree = s_agree;
		}
		public Object getS_agree_date() {
			return s_agree_date;
		}
		public void setS_agree_date(Object s_agree_date) {
			this.s_agree_date = s_agree_date;
		}
		public int getB_agree() {
			return b_agree;
		}
		public void setB_agree(int b_agree) {
			this.b_agree = b_agree;
		}
		public Object getB_agree_date() {
			return b_agree_date;
		}
		public void setB_agree_date(Object b_agree_date) {
			this.b_agree_date = b_agree_date;
		}
		public Object getBdcdyh() {
			return bdcdyh;
		}
		public void setBdcdyh(Object bdcdyh) {
			this.bdcdyh = bdcdyh;
		}
		public int getIs_zjjg() {
			return is_zjjg;
		}
		public void setIs_zjjg(int is_zjjg) {
			this.is_zjjg = is_zjjg;
		}
		public Object getArea() {
			return area;
		}
		public void setArea(Object area) {
			this.area = area;
		}
		public int getGyfs_id() {
			return gyfs_id;
		}
		public void setGyfs_id(int gyfs_id) {
			this.gyfs_id = gyfs_id;
		}
		
		
		
	}
	
	/**
	 * Static element type of the jf_qlr list; it shares five field names with YfQlrBean but is a
	 * separate class, so an instance of one cannot be placed in the other's list.
	 */
	public static class JfQlrBean {
		private String uuid;
		private String client_uuid;
		private String client_name;
		private String cred_no;
		private String phone;
		
		public String getUuid() {
			return uuid;
		}
		public void setUuid(String uuid) {
			this.uuid = uuid;
		}
		public String getClient_uuid() {
			return client_uuid;
		}
		public void setClient_uuid(String client_uuid) {
			this.client_uuid = client_uuid;
		}
		public String getClient_name() {
			return client_name;
		}
		
		public void setClient_name(String client_name) {
			this.client_name = client_name;
		}
		public String getCred_no() {
			return cred_no;
		}
		public void setCred_no(String cred_no) {
			this.cred_no = cred_no;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		
		
	}
	
	/**
	 * Element type of the yf_qlr list; it adds address, zip code, id-type and flag fields plus one
	 * nested DlrBean to the five fields it shares by name with JfQlrBean.
	 */
	public static class YfQlrBean {
		private String uuid;
		private String client_uuid;
		private String client_name;
		private String cred_no;
		private String phone;
		private String address;
		private String zip_code;
		/**
		 * Int field, so an unset value reads as 0 rather than null.
		 */
		private int cred_type_id;
		private String qlbl;
		private int is_czr;
		/**
		 * Typed int here while the top-level is_workman is a String, so code reading both must
		 * handle the two types separately.
		 */
		private int is_workman;
		/**
		 * String, unlike the int flags beside it, so an unset value reads as null.
		 */
		private String is_checkin;
		private int need_yushen;
		/**
		 * Nested record that stays null unless setDlr is called; the setter keeps the reference
		 * passed in, so one DlrBean object can end up shared by several holders.
		 */
		private DlrBean dlr;
		
		public String getAddress() {
			return address;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public String getZip_code() {
			return zip_code;
		}
		public void setZip_code(String zip_code) {
			this.zip_code = zip_code;
		}
		public int getCred_type_id() {
			return cred_type_id;
		}
		public void setCred_type_id(int cred_type_id) {
			this.cred_type_id = cred_type_id;
		}
		public String getUuid() {
			return uuid;
		}
		public void setUuid(String uuid) {
			this.uuid = uuid;
		}
		public String getClient_uuid() {
			return client_uuid;
		}
		public void setClient_uuid(String client_uuid) {
			this.client_uuid = client_uuid;
		}
		public String getClient_name() {
			return client_name;
		}
		public void setClient_name(String client_name) {
			this.client_name = client_name;
		}
		public String getCred_no() {
			return cred_no;
		}
		public void setCred_no(String cred_no) {
			this.cred_no = cred_no;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getQlbl() {
			return qlbl;
		}
		public void setQlbl(String qlbl) {
			this.qlbl = qlbl;
		}
		public int getIs_czr() {
			return is_czr;
		}
		public void setIs_czr(int is_czr) {
			this.is_czr = is_czr;
		}
		public int getIs_workman() {
			return is_workman;
		}
		public void setIs_workman(int is_workman) {
			this.is_workman = is_workman;
		}
		
		public String getIs_checkin() {
			return is_checkin;
		}
		public void setIs_checkin(String is_checkin) {
			this.is_checkin = is_checkin;
		}
		public int getNeed_yushen() {
			return need_yushen;
		}
		public void setNeed_yushen(int need_yushen) {
			this.need_yushen = need_yushen;
		}
		public DlrBean getDlr() {
			return dlr;
		}
		public void setDlr(DlrBean dlr) {
			this.dlr = dlr;
		}
		
		
		/**
		 * Static class nested inside YfQlrBean, so outside code names it as YfQlrBean.DlrBean; its
		 * is_checkin field is its own and is not linked to the holder's is_checkin.
		 */
		public static class DlrBean {
			private String uuid;
			/**
			 * Int field, so an unset value reads as 0 and looks the same as an explicit 0.
			 */
			private int client_mark;
			private String client_name;
			private String cred_no;
			private String gzs_no;
			/**
			 * Stored as plain text with no date parsing or validation, so any string set here
			 * comes back unchanged.
			 */
			private String gzs_date;
			private String is_checkin;
			

			public String getIs_checkin() {
				return is_checkin;
			}
			public void setIs_checkin(String is_checkin) {
				this.is_checkin = is_checkin;
			}
			public String getGzs_no() {
				return gzs_no;
			}
			public void setGzs_no(String gzs_no) {
				this.gzs_no = gzs_no;
			}
			public String getGzs_date() {
				return gzs_date;
			}
			public void setGzs_date(String gzs_date) {
				this.gzs_date = gzs_date;
			}
			public int getClient_mark() {
				return client_mark;
			}
			public void setClient_mark(int client_mark) {
				this.client_mark = client_mark;
			}
			public String getUuid() {
				return uuid;
			}
			public void setUuid(String uuid) {
				this.uuid = uuid;
			}
			public String getClient_name() {
				return client_name;
			}
			public void setClient_name(String client_name) {
				this.client_name = client_name;
			}
			public String getCred_no() {
				return cred_no;
			}
			public void setCred_no(String cred_no) {
				this.cred_no = cred_no;
			}
			
		}
	}
	
}
