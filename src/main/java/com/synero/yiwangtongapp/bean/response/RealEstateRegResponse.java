/*
 * Holds one record as a plain mutable bean: the outer class carries scalar fields plus four typed
 * lists and two wildcard lists. The static nested classes QlrBean, YwrBean, DyqkBean and JfQlrBean
 * are the element types of the typed lists, and each JfQlrBean holds one DlrBean. No method
 * computes anything: every getter returns its field and every setter overwrites it, so whatever
 * fills the object decides all of its content. Fields never set keep Java defaults, which are null
 * for String, List and object fields and 0 for int fields.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Field and accessor names keep snake_case (getIs_checkin, getB_uuid) instead of JavaBean camel
 * case, so a mapper that matches by field name reads keys spelled exactly like these fields, and
 * renaming a field changes the key it reads.
 */
public class RealEstateRegResponse {

	/**
	 * The String fields from sdqld through building_type are neither converted nor validated here;
	 * each reads null until its setter runs.
	 */
	private String sdqld;
	private String cur_user_role;
	/**
	 * is_checkin, enable_checkin and is_workman are Strings, unlike the int is_czr in the nested
	 * beans, so checks on them must compare text and allow for null rather than test a number.
	 */
	private String is_checkin;
	private String enable_checkin;
	private String is_workman;
	private String laiyuan;
	private String xingzhi;
	private String dsqr;
	private String danweixingzhi;
	private String yuanyin;
	/**
	 * bili stays a String, so any arithmetic on it needs parsing first, and that parsing fails on
	 * null, empty or non-numeric text.
	 */
	private String bili;
	private String real_id;
	private String zizhi_uploaded;
	/**
	 * djjg_lqrq is kept as raw text with no date parsing; slpz_lqrq, which shares the lqrq suffix,
	 * is declared further down, apart from this group.
	 */
	private String djjg_lqrq;
	private String lin_zhong;
	private String xyd_address;
	private String xyd_cred_no;
	private String yong_hai_lx;
	/**
	 * building_type is a separate field from buildingno and buildno below; each has its own
	 * accessor, and setting one leaves the others unchanged.
	 */
	private String building_type;
	public String getDsqr() {
		return dsqr;
	}

	public void setDsqr(String dsqr) {
		this.dsqr = dsqr;
	}

	public String getIs_checkin() {
		return is_checkin;
	}

	public void setIs_checkin(String is_checkin) {
		this.is_checkin = is_checkin;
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

	public String getCur_user_role() {
		return cur_user_role;
	}

	public void setCur_user_role(String cur_user_role) {
		this.cur_user_role = cur_user_role;
	}

	public String getSdqld() {
		return sdqld;
	}

	public void setSdqld(String sdqld) {
		this.sdqld = sdqld;
	}

	public String getZizhi_uploaded() {
		return zizhi_uploaded;
	}

	public void setZizhi_uploaded(String zizhi_uploaded) {
		this.zizhi_uploaded = zizhi_uploaded;
	}

	public String getLaiyuan() {
		return laiyuan;
	}

	public void setLaiyuan(String laiyuan) {
		this.laiyuan = laiyuan;
	}

	public String getXingzhi() {
		return xingzhi;
	}

	public void setXingzhi(String xingzhi) {
		this.xingzhi = xingzhi;
	}

	public String getDanweixingzhi() {
		return danweixingzhi;
	}

	public void setDanweixingzhi(String danweixingzhi) {
		this.danweixingzhi = danweixingzhi;
	}

	public String getYuanyin() {
		return yuanyin;
	}

	public void setYuanyin(String yuanyin) {
		this.yuanyin = yuanyin;
	}

	public String getBili() {
		return bili;
	}

	public void setBili(String bili) {
		this.bili = bili;
	}

	public String getReal_id() {
		return real_id;
	}

	public void setReal_id(String real_id) {
		this.real_id = real_id;
	}

	public String getYong_hai_lx() {
		return yong_hai_lx;
	}

	public void setYong_hai_lx(String yong_hai_lx) {
		this.yong_hai_lx = yong_hai_lx;
	}

	public String getBuilding_type() {
		return building_type;
	}

	public void setBuilding_type(String building_type) {
		this.building_type = building_type;
	}

	public String getLin_zhong() {
		return lin_zhong;
	}

	public void setLin_zhong(String lin_zhong) {
		this.lin_zhong = lin_zhong;
	}

	public String getXyd_address() {
		return xyd_address;
	}

	public void setXyd_address(String xyd_address) {
		this.xyd_address = xyd_address;
	}

	public String getXyd_cred_no() {
		return xyd_cred_no;
	}

	public void setXyd_cred_no(String xyd_cred_no) {
		this.xyd_cred_no = xyd_cred_no;
	}

	/**
	 * Uses slpz_lqrq before its declaration further down, which Java allows because a method body
	 * may refer to a field declared anywhere in the class.
	 */
	public String getSlpz_lqrq() {
		return slpz_lqrq;
	}

	public void setSlpz_lqrq(String slpz_lqrq) {
		this.slpz_lqrq = slpz_lqrq;
	}

	public String getDjjg_lqrq() {
		return djjg_lqrq;
	}

	public void setDjjg_lqrq(String djjg_lqrq) {
		this.djjg_lqrq = djjg_lqrq;
	}

	/**
	 * Declared apart from the other String fields but behaves the same way: it reads null until
	 * setSlpz_lqrq runs.
	 */
	private String slpz_lqrq;

	private String category;
	private String property_no;
	private String serial_no;
	private String bdc_serial_no;
	private String remark;
	private String b_uuid;
	/**
	 * business_type_id, business_child_type_id and status_id are ints, so they read 0 when never
	 * set, and this class cannot tell an absent value from an explicit 0.
	 */
	private int business_type_id;
	private int business_child_type_id;
	private int status_id;
	/**
	 * These are all Strings, including acreage, so any numeric use of acreage needs parsing that
	 * can fail on null or non-numeric text.
	 */
	private String address;
	private String louhao;
	/**
	 * buildingno and buildno are two independent fields with their own accessors; nothing here
	 * keeps them equal.
	 */
	private String buildingno;
	private String buildno;
	private String acreage;
	private String the_use;
	/**
	 * czfs_id and bgmort are ints with the same 0-when-unset behaviour as the other int fields.
	 */
	private int czfs_id;
	private int bgmort;
	/**
	 * The four typed lists stay null until set, so code that iterates them must check for null
	 * first; a null list and an empty list are different states here.
	 */
	private List<QlrBean> qlr;
	private List<YwrBean> ywr;
	private List<DyqkBean> dyqk;
	private List<JfQlrBean> jf_qlr;

	/**
	 * Declared among the fields but is a plain accessor for jf_qlr, whose elements are JfQlrBean,
	 * not QlrBean.
	 */
	public List<JfQlrBean> getJf_qlr() {
		return jf_qlr;
	}

	public void setJf_qlr(List<JfQlrBean> jf_qlr) {
		this.jf_qlr = jf_qlr;
	}

	/**
	 * pzlqr and jglqr have wildcard element types, so their elements come back as Object and must
	 * be inspected or cast before use.
	 */
	private List<?> pzlqr;
	private List<?> jglqr;
	private String status_remark;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getProperty_no() {
		return property_no;
	}

	public void setProperty_no(String property_no) {
		this.property_no = property_no;
	}

	public String getSerial_no() {
		return serial_no;
	}

	public void setSerial_no(String serial_no) {
		this.serial_no = serial_no;
	}

	public String getBdc_serial_no() {
		return bdc_serial_no;
	}

	public void setBdc_serial_no(String bdc_serial_no) {
		this.bdc_serial_no = bdc_serial_no;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getB_uuid() {
		return b_uuid;
	}

	public void setB_uuid(String b_uuid) {
		this.b_uuid = b_uuid;
	}

	public int getBusiness_type_id() {
		return business_type_id;
	}

	public void setBusiness_type_id(int business_type_id) {
		this.business_type_id = business_type_id;
	}

	public int getBusiness_child_type_id() {
		return business_child_type_id;
	}

	public void setBusiness_child_type_id(int business_child_type_id) {
		this.business_child_type_id = business_child_type_id;
	}

	public int getStatus_id() {
		return status_id;
	}

	public void setStatus_id(int status_id) {
		this.status_id = status_id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getAcreage() {
		return acreage;
	}

	public void setAcreage(String acreage) {
		this.acreage = acreage;
	}

	public String getThe_use() {
		return the_use;
	}

	public void setThe_use(String the_use) {
		this.the_use = the_use;
	}

	public int getCzfs_id() {
		return czfs_id;
	}

	public void setCzfs_id(int czfs_id) {
		this.czfs_id = czfs_id;
	}

	public int getBgmort() {
		return bgmort;
	}

	public void setBgmort(int bgmort) {
		this.bgmort = bgmort;
	}

	public List<QlrBean> getQlr() {
		return qlr;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through getQlr; every list setter in this class behaves the same way.
	 */
	public void setQlr(List<QlrBean> qlr) {
		this.qlr = qlr;
	}

	public List<YwrBean> getYwr() {
		return ywr;
	}

	public void setYwr(List<YwrBean> ywr) {
		this.ywr = ywr;
	}

	public List<DyqkBean> getDyqk() {
		return dyqk;
	}

	public void setDyqk(List<DyqkBean> dyqk) {
		this.dyqk = dyqk;
	}

	/**
	 * The wildcard return type lets callers read elements only as Object and add nothing to the
	 * list except null.
	 */
	public List<?> getPzlqr() {
		return pzlqr;
	}

	/**
	 * Accepts a List of any element type, so nothing here checks what the elements are.
	 */
	public void setPzlqr(List<?> pzlqr) {
		this.pzlqr = pzlqr;
	}

	public List<?> getJglqr() {
		return jglqr;
	}

	public void setJglqr(List<?> jglqr) {
		this.jglqr = jglqr;
	}
	

	public String getStatus_remark() {
		return status_remark;
	}

	public void setStatus_remark(String status_remark) {
		this.status_remark = status_remark;
	}

	/**
	 * Element type of the qlr list; being static, it can be created without an enclosing
	 * RealEstateRegResponse. It has every field of YwrBean plus qlbl, but the two share no
	 * supertype, so values move between them only field by field.
	 */
	public static class QlrBean {
		private String uuid;
		/**
		 * type_id, cred_type_id, is_czr and gyfs_id are ints that read 0 when unset, while the
		 * remaining fields are Strings that read null.
		 */
		private int type_id;
		private int cred_type_id;
		private String cred_no;
		private String name;
		private String address;
		private int is_czr;
		private int gyfs_id;
		private String gyfs_remark;
		private String post_code;
		private String faren;
		private String faren_phone;
		private String dailiren;
		private String dailiren_phone;
		private String dailijigou;
		/**
		 * qlbl is the one field QlrBean has that YwrBean lacks; it is kept as a String with no
		 * parsing.
		 */
		private String qlbl;

		public String getQlbl() {
			return qlbl;
		}

		public void setQlbl(String qlbl) {
			this.qlbl = qlbl;
		}

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public int getType_id() {
			return type_id;
		}

		public void setType_id(int type_id) {
			this.type_id = type_id;
		}

		public int getCred_type_id() {
			return cred_type_id;
		}

		public void setCred_type_id(int cred_type_id) {
			this.cred_type_id = cred_type_id;
		}

		public String getCred_no() {
			return cred_no;
		}

		public void setCred_no(String cred_no) {
			this.cred_no = cred_no;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public int getIs_czr() {
			return is_czr;
		}

		public void setIs_czr(int is_czr) {
			this.is_czr = is_czr;
		}

		public int getGyfs_id() {
			return gyfs_id;
		}

		public void setGyfs_id(int gyfs_id) {
			this.gyfs_id = gyfs_id;
		}

		public String getPost_code() {
			return post_code;
		}

		public void setPost_code(String post_code) {
			this.post_code = post_code;
		}

		public String getFaren() {
			return faren;
		}

		public void setFaren(String faren) {
			this.faren = faren;
		}

		public String getFaren_phone() {
			return faren_phone;
		}

		public void setFaren_phone(String faren_phone) {
			this.faren_phone = faren_phone;
		}

		public String getDailiren() {
			return dailiren;
		}

		public void setDailiren(String dailiren) {
			this.dailiren = dailiren;
		}

		public String getDailiren_phone() {
			return dailiren_phone;
		}

		public void setDailiren_phone(String dailiren_phone) {
			this.dailiren_phone = dailiren_phone;
		}

		public String getDailijigou() {
			return dailijigou;
		}

		public void setDailijigou(String dailijigou) {
			this.dailijigou = dailijigou;
		}

		public String getGyfs_remark() {
			return gyfs_remark;
		}

		public void setGyfs_remark(String gyfs_remark) {
			this.gyfs_remark = gyfs_remark;
		}

	}

	/**
	 * Element type of the ywr list, with the same fields as QlrBean minus qlbl; a field added to
	 * or renamed in one class does not carry over to the other.
	 */
	public static class YwrBean {
		private String uuid;
		private int type_id;
		private int cred_type_id;
		private String cred_no;
		private String name;
		private String address;
		private int is_czr;
		private int gyfs_id;
		private String gyfs_remark;
		private String post_code;
		private String faren;
		private String faren_phone;
		private String dailiren;
		private String dailiren_phone;
		private String dailijigou;

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public int getType_id() {
			return type_id;
		}

		public void setType_id(int type_id) {
			this.type_id = type_id;
		}

		public int getCred_type_id() {
			return cred_type_id;
		}

		public void setCred_type_id(int cred_type_id) {
			this.cred_type_id = cred_type_id;
		}

		public String getCred_no() {
			return cred_no;
		}

		public void setCred_no(String cred_no) {
			this.cred_no = cred_no;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public int getIs_czr() {
			return is_czr;
		}

		public void setIs_czr(int is_czr) {
			this.is_czr = is_czr;
		}

		public int getGyfs_id() {
			return gyfs_id;
		}

		public void setGyfs_id(int gyfs_id) {
			this.gyfs_id = gyfs_id;
		}

		public String getPost_code() {
			return post_code;
		}

		public void setPost_code(String post_code) {
			this.post_code = post_code;
		}

		public String getFaren() {
			return faren;
		}

		public void setFaren(String faren) {
			this.faren = faren;
		}

		public String getFaren_phone() {
			return faren_phone;
		}

		public void setFaren_phone(String faren_phone) {
			this.faren_phone = faren_phone;
		}

		public String getDailiren() {
			return dailiren;
		}

		public void setDailiren(String dailiren) {
			this.dailiren = dailiren;
		}

		public String getDailiren_phone() {
			return dailiren_phone;
		}

		public void setDailiren_phone(String dailiren_phone) {
			this.dailiren_phone = dailiren_phone;
		}

		public String getDailijigou() {
			return dailijigou;
		}

		public void setDailijigou(String dailijigou) {
			this.dailijigou = dailijigou;
		}

		public String getGyfs_remark() {
			return gyfs_remark;
		}

		public void setGyfs_remark(String gyfs_remark) {
			this.gyfs_remark = gyfs_remark;
		}

	}

	/**
	 * Element type of the dyqk list; all seven fields are Strings with plain accessors, so none is
	 * parsed or checked, and unset ones read null.
	 */
	public static class DyqkBean {
		private String bdbzqse;
		private String mortagemoney;
		private String type;
		private String uuid;
		private String zjjzwdyfw;
		private String zwlxjssj;
		private String zwlxqssj;

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public String getBdbzqse() {
			return bdbzqse;
		}

		public void setBdbzqse(String bdbzqse) {
			this.bdbzqse = bdbzqse;
		}

		public String getMortagemoney() {
			return mortagemoney;
		}

		public void setMortagemoney(String mortagemoney) {
			this.mortagemoney = mortagemoney;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getZjjzwdyfw() {
			return zjjzwdyfw;
		}

		public void setZjjzwdyfw(String zjjzwdyfw) {
			this.zjjzwdyfw = zjjzwdyfw;
		}

		public String getZwlxjssj() {
			return zwlxjssj;
		}

		public void setZwlxjssj(String zwlxjssj) {
			this.zwlxjssj = zwlxjssj;
		}

		public String getZwlxqssj() {
			return zwlxqssj;
		}

		public void setZwlxqssj(String zwlxqssj) {
			this.zwlxqssj = zwlxqssj;
		}

	}

	/**
	 * Element type of the jf_qlr list. Unlike QlrBean, it uses client_name rather than name, and
	 * gyfs and czfs rather than gyfs_id. It mixes int fields (is_czr, is_zdr, is_adults) with
	 * String fields (is_checkin, is_workman) and holds a single nested DlrBean.
	 */
	public static class JfQlrBean {
		private String uuid;
		private int is_czr;
		private String client_name;
		private String cred_no;
		private String is_checkin;
		private String is_workman;
		/**
		 * is_zdr is an int, so it reads 0 when unset.
		 */
		private int is_zdr;

		/**
		 * Refers to qlbl, which is declared below these accessors; Java permits this because field
		 * use in a method does not depend on declaration order.
		 */
		public String getQlbl() {
			return qlbl;
		}

		public void setQlbl(String qlbl) {
			this.qlbl = qlbl;
		}

		public int getIs_zdr() {
			return is_zdr;
		}

		public void setIs_zdr(int is_zdr) {
			this.is_zdr = is_zdr;
		}

		private String qlbl;

		public int getIs_czr() {
			return is_czr;
		}

		public void setIs_czr(int is_czr) {
			this.is_czr = is_czr;
		}

		/**
		 * gyfs and czfs are ints that read 0 when unset; they are separate from the outer czfs_id
		 * and from QlrBean's gyfs_id, and nothing keeps them in step.
		 */
		private int gyfs;
		private int czfs;
		/**
		 * dlr holds a single DlrBean, not a list, and is null when unset, so a chain such as
		 * getDlr().getClient_name() needs a null check first.
		 */
		private DlrBean dlr;

		public int getGyfs() {
			return gyfs;
		}

		public void setGyfs(int gyfs) {
			this.gyfs = gyfs;
		}

		public int getCzfs() {
			return czfs;
		}

		public void setCzfs(int czfs) {
			this.czfs = czfs;
		}

		/**
		 * is_adults is an int and reads 0 when unset, like the other int fields.
		 */
		private int is_adults;

		public int getIs_adults() {
			return is_adults;
		}

		public void setIs_adults(int is_adults) {
			this.is_adults = is_adults;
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

		public DlrBean getDlr() {
			return dlr;
		}

		/**
		 * Stores the passed DlrBean reference as is, so later changes to that object show through
		 * getDlr.
		 */
		public void setDlr(DlrBean dlr) {
			this.dlr = dlr;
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
		 * Static type nested inside JfQlrBean, reached as RealEstateRegResponse.JfQlrBean.DlrBean.
		 * Its uuid, client_name, cred_no and is_checkin are its own fields, independent of the
		 * same-named fields on the holding JfQlrBean.
		 */
		public static class DlrBean {

			public String getGzs_no() {
				return gzs_no;
			}

			public void setGzs_no(String gzs_no) {
				this.gzs_no = gzs_no;
			}

			/**
			 * client_mark is an int and reads 0 when unset.
			 */
			private int client_mark;
			/**
			 * gzs_no lacks the private modifier, so code in this package can read and write it
			 * directly, bypassing the accessors.
			 */
			String gzs_no;

			public String getGzs_date() {
				return gzs_date;
			}

			public void setGzs_date(String gzs_date) {
				this.gzs_date = gzs_date;
			}

			/**
			 * gzs_date is also package-private and kept as raw text, with no date parsing.
			 */
			String gzs_date;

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

			/**
			 * Declared after the accessors that use them, which Java permits; each reads null
			 * until set.
			 */
			private String uuid;
			private String client_name;
			private String cred_no;

			public String getIs_checkin() {
				return is_checkin;
			}

			public void setIs_checkin(String is_checkin) {
				this.is_checkin = is_checkin;
			}

			/**
			 * This is DlrBean's own String is_checkin; setting it does not touch the holder's
			 * is_checkin.
			 */
			private String is_checkin;

		}
	}
}
