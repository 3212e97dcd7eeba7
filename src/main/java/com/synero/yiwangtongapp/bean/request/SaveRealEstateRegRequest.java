/*
 * Holds the values of one save request as mutable fields with plain getters and setters and no
 * logic of its own. Every scalar value in the outer class, including ids, dates and areas, is a
 * String, while qlr, ywr, dyqk, qlr_del and jf_qlr are lists. Entries of jf_qlr use the nested
 * JfQlrBean, and each of those can hold one nested DlrBean. Callers fill it through the setters in
 * any order, and each field stays null, or 0 for the nested int fields, until it is set.
 */
package com.synero.yiwangtongapp.bean.request;

import com.synero.yiwangtongapp.bean.json.DyqkInfo;
import com.synero.yiwangtongapp.bean.json.UserInfo;

import java.util.List;

public class SaveRealEstateRegRequest {

	/**
	 * Kept as an opaque string: nothing here generates, parses or checks it, so it stays null
	 * until setB_uuid is called.
	 */
	private String b_uuid;

	/**
	 * This and the other *_id fields are Strings here, whereas SaveRealEstateRegRequest1 types the
	 * same keys as int, so under a field-name-based JSON mapper such as Gson they are written as
	 * JSON strings rather than numbers.
	 */
	private String status_id;//权利人类型
	private String louhao;//楼号
	private String buildingno;//幢号
	private String building_type;//楼栋类型
	private String the_use;//用房情况
	/**
	 * Area is carried as text, so no number parsing, rounding or unit handling happens here; the
	 * caller's format is what gets sent.
	 */
	private String acreage;

	private String category;
	/**
	 * The list reference is stored and returned as given, not copied, so adding to the list
	 * returned by getQlr() after setting it changes this request; a null list and an empty list
	 * are also different states.
	 */
	private List<UserInfo> qlr;//权利人信息
	private List<UserInfo> ywr;//义务人信息

	private String buildno;//栋号
	private String remark;//备注
	private String business_type_id;//申请登记类型
	private String business_child_type_id;//业务细分类型
	private String address;
	private String property_no;//不动产证号
	private String xyd_address;
	private String xyd_danyuan_no;
	/**
	 * Stored by reference like qlr; entries are DyqkInfo objects, and this class never inspects
	 * them.
	 */
	private List<DyqkInfo> dyqk;
	private String real_id;//在线登单选择的房产不动产ID

	/**
	 * Dates such as this one and djjg_lqrq are plain strings with no parsing or format check, so
	 * the caller decides their textual form.
	 */
	private String slpz_lqrq;//受理凭证领取日期
	private String jglqr;//经办人
	private String pzlqr;//证书领取人
	private String djjg_lqrq;//登记机构签章日期
	private String lin_zhong;//林种
	private String laiyuan;
	private String sdqld;
	private String xingzhi;
	private String danweixingzhi;
	/**
	 * Upper-case unlike its neighbours; the accessors keep the same spelling, and a mapper that
	 * takes keys from field names would emit the key in that case too.
	 */
	private String DSQR;
	private String yuanyin;
	private String bili;

	private String czfs_id;//房屋取得方式
	private String bgmort_id;//抵押类型
	private String yong_hai_lx;//海域使用类型

	/**
	 * Plain strings kept apart from qlr; nothing in this class links entries of one list to the
	 * other.
	 */
	private List<String> qlr_del;

	/**
	 * Uses the nested JfQlrBean type rather than UserInfo, so each entry carries its own fields
	 * plus an optional nested DlrBean.
	 */
	private List<JfQlrBean> jf_qlr;//分家批准书中的权利人

	public String getDSQR() {
		return DSQR;
	}

	public void setDSQR(String DSQR) {
		this.DSQR = DSQR;
	}

	public String getSdqld() {
		return sdqld;
	}

	public void setSdqld(String sdqld) {
		this.sdqld = sdqld;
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
	public String getB_uuid() {
		return b_uuid;
	}

	public void setB_uuid(String b_uuid) {
		this.b_uuid = b_uuid;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBusiness_type_id() {
		return business_type_id;
	}

	public void setBusiness_type_id(String business_type_id) {
		this.business_type_id = business_type_id;
	}

	public String getBuildno() {
		return buildno;
	}

	public void setBuildno(String buildno) {
		this.buildno = buildno;
	}

	public String getXyd_address() {
		return xyd_address;
	}

	public void setXyd_address(String xyd_address) {
		this.xyd_address = xyd_address;
	}

	public String getProperty_no() {
		return property_no;
	}

	public void setProperty_no(String property_no) {
		this.property_no = property_no;
	}

	public String getBusiness_child_type_id() {
		return business_child_type_id;
	}

	public void setBusiness_child_type_id(String business_child_type_id) {
		this.business_child_type_id = business_child_type_id;
	}

	public String getXyd_danyuan_no() {
		return xyd_danyuan_no;
	}

	public void setXyd_danyuan_no(String xyd_danyuan_no) {
		this.xyd_danyuan_no = xyd_danyuan_no;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAcreage() {
		return acreage;
	}

	public void setAcreage(String acreage) {
		this.acreage = acreage;
	}

	public String getSlpz_lqrq() {
		return slpz_lqrq;
	}

	public void setSlpz_lqrq(String slpz_lqrq) {
		this.slpz_lqrq = slpz_lqrq;
	}

	public String getLouhao() {
		return louhao;
	}

	public void setLouhao(String louhao) {
		this.louhao = louhao;
	}

	public String getThe_use() {
		return the_use;
	}

	public void setThe_use(String the_use) {
		this.the_use = the_use;
	}

	public String getReal_id() {
		return real_id;
	}

	public void setReal_id(String real_id) {
		this.real_id = real_id;
	}

	public List<DyqkInfo> getDyqk() {
		return dyqk;
	}

	public void setDyqk(List<DyqkInfo> dyqk) {
		this.dyqk = dyqk;
	}

	public String getDjjg_lqrq() {
		return djjg_lqrq;
	}

	public void setDjjg_lqrq(String djjg_lqrq) {
		this.djjg_lqrq = djjg_lqrq;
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

	public String getCzfs_id() {
		return czfs_id;
	}

	public void setCzfs_id(String czfs_id) {
		this.czfs_id = czfs_id;
	}

	public String getBuildingno() {
		return buildingno;
	}

	public void setBuildingno(String buildingno) {
		this.buildingno = buildingno;
	}

	public List<UserInfo> getQlr() {
		return qlr;
	}

	public void setQlr(List<UserInfo> qlr) {
		this.qlr = qlr;
	}

	public List<UserInfo> getYwr() {
		return ywr;
	}

	public void setYwr(List<UserInfo> ywr) {
		this.ywr = ywr;
	}

	public String getBgmort_id() {
		return bgmort_id;
	}

	public void setBgmort_id(String bgmort_id) {
		this.bgmort_id = bgmort_id;
	}

	public String getPzlqr() {
		return pzlqr;
	}

	public void setPzlqr(String pzlqr) {
		this.pzlqr = pzlqr;
	}

	public String getLin_zhong() {
		return lin_zhong;
	}

	public void setLin_zhong(String lin_zhong) {
		this.lin_zhong = lin_zhong;
	}

	public String getJglqr() {
		return jglqr;
	}

	public void setJglqr(String jglqr) {
		this.jglqr = jglqr;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getStatus_id() {
		return status_id;
	}

	public void setStatus_id(String status_id) {
		this.status_id = status_id;
	}

	public List<String> getQlr_del() {
		return qlr_del;
	}

	public void setQlr_del(List<String> qlr_del) {
		this.qlr_del = qlr_del;
	}

	public List<JfQlrBean> getJf_qlr() {
		return jf_qlr;
	}

	public void setJf_qlr(List<JfQlrBean> jf_qlr) {
		this.jf_qlr = jf_qlr;
	}

	/**
	 * Static nested, so instances can be created and filled by a reflective mapper without an
	 * enclosing SaveRealEstateRegRequest instance.
	 */
	public static class JfQlrBean {

		/**
		 * Primitive int, so an entry whose value was never set reads as 0 rather than null, and an
		 * explicit 0 cannot be told apart from a missing one.
		 */
		private int is_adults;
		private String client_name;
		private String uuid;
		private String cred_no;
		/**
		 * Null until setDlr is called; code that reads getDlr() has to handle that case before
		 * touching its fields.
		 */
		private DlrBean dlr;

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

		public void setDlr(DlrBean dlr) {
			this.dlr = dlr;
		}

		/**
		 * Static nested inside JfQlrBean and reached through its dlr field.
		 */
		public static class DlrBean {

			/**
			 * Primitive int with the same default of 0 when unset as is_adults.
			 */
			private int client_mark;
			private String uuid;
			private String client_name;
			private String cred_no;
			/**
			 * These two fields have package-private access rather than private, so code in this
			 * package can read or write them without the accessors; Gson reads fields regardless
			 * of access, so it still includes them.
			 */
			String gzs_no;
			/**
			 * Free text with no date parsing or format check.
			 */
			String gzs_date;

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
