/*
 * Holds a flat save request whose fields are each bound to a JSON key by Gson's @SerializedName.
 * Unlike SaveRealEstateRegRequest, the id fields here are int, and qlr, ywr and dyqk are single
 * strings rather than lists. Whatever text a caller puts into those three is therefore sent as one
 * JSON string value. The class only stores values and has no defaults beyond Java's own: null for
 * strings and 0 for ints.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class SaveRealEstateRegRequest1 {

	/**
	 * The annotation string, not the Java field name, decides the key Gson reads and writes, so a
	 * field can be renamed without changing the JSON as long as the annotation stays.
	 */
	@SerializedName("real_id")
	private String real_id;//在线登单选择的房产不动产ID
	@SerializedName("property_no")
	private String property_no;//不动产证号
	/**
	 * Primitive int: a request built without calling the setter serializes 0, which cannot be told
	 * apart from an explicit 0, and Gson fails when asked to read a non-numeric JSON value into
	 * it.
	 */
	@SerializedName("business_type_id")
	private int business_type_id;//申请登记类型
	@SerializedName("business_child_type_id")
	private int business_child_type_id;//业务细分类型
	@SerializedName("address")
	private String address;
	@SerializedName("louhao")
	private String louhao;//楼号
	@SerializedName("buildingno")
	private String buildingno;//幢号
	@SerializedName("buildno")
	private String buildno;//栋号
	@SerializedName("category")
	private String category;
	/**
	 * Area stays text here even though the ids became int, so no numeric conversion or check is
	 * applied.
	 */
	@SerializedName("acreage")
	private String acreage;
	@SerializedName("the_use")
	private String the_use;//用房情况
	@SerializedName("yong_hai_lx")
	private String yong_hai_lx;//海域使用类型
	@SerializedName("building_type")
	private String building_type;//楼栋类型
	@SerializedName("lin_zhong")
	private String lin_zhong;//林种
	@SerializedName("xyd_address")
	private String xyd_address;
	@SerializedName("xyd_danyuan_no")
	private String xyd_danyuan_no;
	/**
	 * Dates are plain strings; no parsing or format check happens here.
	 */
	@SerializedName("slpz_lqrq")
	private String slpz_lqrq;//受理凭证领取日期
	@SerializedName("djjg_lqrq")
	private String djjg_lqrq;//登记机构签章日期
	/**
	 * Same int behaviour as business_type_id, so an unset value goes out as 0.
	 */
	@SerializedName("czfs_id")
	private int czfs_id;//房屋取得方式
	@SerializedName("bgmort_id")
	private int bgmort_id;//抵押类型
	/**
	 * Also int here but a String in SaveRealEstateRegRequest, so the same key appears as a JSON
	 * number from this class and as a JSON string from that one.
	 */
	@SerializedName("status_id")
	private int status_id;//权利人类型
	/**
	 * A single String, not a List: Gson writes it as one quoted JSON value, so any structured
	 * party data has to be turned into text by the caller before it is set.
	 */
	@SerializedName("qlr")
	private String qlr;//权利人信息
	@SerializedName("ywr")
	private String ywr;//义务人信息
	/**
	 * Same as qlr: one string value rather than a list of DyqkInfo entries.
	 */
	@SerializedName("dyqk")
	private String dyqk;
	@SerializedName("pzlqr")
	private String pzlqr;//证书领取人
	@SerializedName("jglqr")
	private String jglqr;//经办人
	/**
	 * Free text, null until set; with a default Gson instance null fields are left out of the
	 * output.
	 */
	@SerializedName("remark")
	private String remark;//备注

	public String getReal_id() {
		return real_id;
	}

	public void setReal_id(String real_id) {
		this.real_id = real_id;
	}

	public String getProperty_no() {
		return property_no;
	}

	public void setProperty_no(String property_no) {
		this.property_no = property_no;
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

	public String getThe_use() {
		return the_use;
	}

	public void setThe_use(String the_use) {
		this.the_use = the_use;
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

	public String getXyd_danyuan_no() {
		return xyd_danyuan_no;
	}

	public void setXyd_danyuan_no(String xyd_danyuan_no) {
		this.xyd_danyuan_no = xyd_danyuan_no;
	}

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

	public int getCzfs_id() {
		return czfs_id;
	}

	public void setCzfs_id(int czfs_id) {
		this.czfs_id = czfs_id;
	}

	public int getBgmort_id() {
		return bgmort_id;
	}

	public void setBgmort_id(int bgmort_id) {
		this.bgmort_id = bgmort_id;
	}

	public int getStatus_id() {
		return status_id;
	}

	public void setStatus_id(int status_id) {
		this.status_id = status_id;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getYwr() {
		return ywr;
	}

	public void setYwr(String ywr) {
		this.ywr = ywr;
	}

	public String getDyqk() {
		return dyqk;
	}

	public void setDyqk(String dyqk) {
		this.dyqk = dyqk;
	}

	public String getPzlqr() {
		return pzlqr;
	}

	public void setPzlqr(String pzlqr) {
		this.pzlqr = pzlqr;
	}

	public String getJglqr() {
		return jglqr;
	}

	public void setJglqr(String jglqr) {
		this.jglqr = jglqr;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
