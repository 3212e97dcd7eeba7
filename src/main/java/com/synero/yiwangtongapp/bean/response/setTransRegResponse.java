/*
 * Holds one response as plain nested objects: a top level of string flags, one BizBean, one
 * RegBean, and lists of party records (QlrBean, YwrBean, JfQlrBean, YfQlrBean, BuyerSubBean,
 * FamilyBean) plus an untyped dyqk list. Every type here has private fields, the implicit
 * no-argument constructor, and get/set methods that each read or assign one field directly, so
 * there is no logic, validation or shared state beyond the field values. All nested types are
 * static, so each can be built without an outer instance and filled by setters in any order.
 * Fields never set keep Java defaults: null for String, object and List fields, 0 for int, long
 * and double.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Top-level holder whose accessors pass references straight through. Getting a nested bean or list
 * and then changing it changes what this object holds. Setting a new one replaces the reference
 * without copying, and no setter checks for null.
 */
public class setTransRegResponse {

    /**
     * All six flags declared here are String, not boolean or int. Compare them as text with
     * equals, and treat null as "not set", since nothing assigns a default. A missing value and an
     * empty string stay distinct.
     */
    private String cur_user_role;
    private String jzq_check;
    /**
     * Top-level is_workman is a String, while JfQlrBean and YfQlrBean hold an int field of the
     * same name. Code that reads both must compare them differently, for example "1".equals(...)
     * here against == 1 there.
     */
    private String is_workman;
    private String cur_user_type;
    private String enable_checkin;
    private String is_checkin;

    /**
     * Returns the stored value unchanged, or null if setJzq_check was never called.
     */
    public String getJzq_check() {
        return jzq_check;
    }

    /**
     * Stores the argument as given. Passing null clears the value, and nothing checks its format.
     */
    public void setJzq_check(String jzq_check) {
        this.jzq_check = jzq_check;
    }

    /**
     * These three are also String. biz_status_id is separate from the int BizBean.status_id, and
     * nothing here keeps the two in step, so setting one leaves the other unchanged.
     */
    private String zizhi_uploaded;
    private String biz_status_id;
    private String need_manual;

    public String getBiz_status_id() {
        return biz_status_id;
    }

    public void setBiz_status_id(String biz_status_id) {
        this.biz_status_id = biz_status_id;
    }

    public String getNeed_manual() {
        return need_manual;
    }

    public void setNeed_manual(String need_manual) {
        this.need_manual = need_manual;
    }

    /**
     * Returns the list object itself, not a copy. Adding to or removing from it changes this
     * response, and the result is null until setBuyer_sub is called.
     */
    public List<BuyerSubBean> getBuyer_sub() {
        return buyer_sub;
    }

    /**
     * Keeps a reference to the caller's list. Later changes the caller makes to that list show
     * through getBuyer_sub.
     */
    public void setBuyer_sub(List<BuyerSubBean> buyer_sub) {
        this.buyer_sub = buyer_sub;
    }

    /**
     * Single nested objects rather than lists. Each stays null until set, so a chained call such
     * as getBiz().getTitle() throws NullPointerException when biz was never assigned.
     */
    private BizBean biz;
    private RegBean reg;
    private List<QlrBean> qlr;
    private List<YwrBean> ywr;
    /**
     * Declared as List<?>, so elements read back are typed as Object and need a cast. The setter
     * accepts a list of any element type, and nothing here records what type that was.
     */
    private List<?> dyqk;
    /**
     * jf_qlr and yf_qlr use two separate element types whose fields match. A JfQlrBean cannot be
     * placed in yf_qlr, or the reverse, without building a new object.
     */
    private List<JfQlrBean> jf_qlr;
    private List<YfQlrBean> yf_qlr;
    /**
     * family and buyer_sub hold plain name-and-number records. An empty list and null are
     * different states here, so callers that loop over them should handle both.
     */
    private List<FamilyBean> family;
    private List<BuyerSubBean> buyer_sub;

    /**
     * Returns the live list, or null if it was never set.
     */
    public List<FamilyBean> getFamily() {
        return family;
    }

    public void setFamily(List<FamilyBean> family) {
        this.family = family;
    }

    public String getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(String cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public String getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(String is_workman) {
        this.is_workman = is_workman;
    }

    public String getEnable_checkin() {
        return enable_checkin;
    }

    public void setEnable_checkin(String enable_checkin) {
        this.enable_checkin = enable_checkin;
    }

    /**
     * Returns the stored BizBean reference, null when unset. Changes made through it are changes
     * to this response.
     */
    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    /**
     * Returns the stored RegBean reference, null when unset.
     */
    public RegBean getReg() {
        return reg;
    }

    public void setReg(RegBean reg) {
        this.reg = reg;
    }

    public String getCur_user_type() {
        return cur_user_type;
    }

    public void setCur_user_type(String cur_user_type) {
        this.cur_user_type = cur_user_type;
    }

    public String getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(String zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    /**
     * Returns the live qlr list, or null. Its order is whatever order the list was built in, since
     * nothing here sorts it.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * Returns the live ywr list, or null if setYwr was never called.
     */
    public List<YwrBean> getYwr() {
        return ywr;
    }

    public void setYwr(List<YwrBean> ywr) {
        this.ywr = ywr;
    }

    /**
     * The wildcard return type means callers get List<?>, and can read Object elements but cannot
     * add anything except null without an unchecked cast.
     */
    public List<?> getDyqk() {
        return dyqk;
    }

    /**
     * Accepts any List, for example List<String> or List<Map<String, Object>>, and stores it
     * as-is.
     */
    public void setDyqk(List<?> dyqk) {
        this.dyqk = dyqk;
    }

    /**
     * Returns the live jf_qlr list, or null when unset.
     */
    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    /**
     * Returns the live yf_qlr list, or null when unset.
     */
    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * Three String fields with accessors and nothing else. There is no equals or hashCode
     * override, so two instances with the same uuid are still unequal and are not merged as
     * duplicates in sets.
     */
    public static class BuyerSubBean {

        private String client_name;
        private String cred_no;
        private String uuid;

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

    /**
     * Flat record mixing String and numeric fields. The int and long fields read 0 when never set,
     * so a real value of 0 cannot be told apart from an absent one through these getters.
     */
    public static class BizBean {

        private String b_uuid;
        /**
         * type_id, status_id and child_type_id are plain ints with no range check. Any int,
         * including negative values, is stored and returned unchanged.
         */
        private int type_id;
        private String client_uuid;
        private int status_id;
        /**
         * submit_date (String) and submit_stamp (long) are independent fields. Setting one never
         * updates or checks the other, so they can disagree.
         */
        private String submit_date;
        /**
         * Held as a long, so values past the int range, such as 1700000000000, fit without
         * overflow. It stays 0 when unset.
         */
        private long submit_stamp;
        /**
         * serial_no and bdc_serial_no are separate Strings, and nothing links or validates them.
         */
        private String serial_no;
        private int child_type_id;
        private String bdc_serial_no;
        private String title;
        private String real_id;
        /**
         * sub_client_uuid is separate from client_uuid, and the two may hold the same value or
         * either may be null.
         */
        private String sub_client_uuid;
        private String step_name;
        /**
         * step_id (int) and step_name (String) are stored separately. Changing one does not change
         * the other.
         */
        private int step_id;
        /**
         * pay_status and pay_price are ints that read 0 until set. pay_code is a String, null
         * until set.
         */
        private int pay_status;
        /**
         * Whole-number int with no unit conversion here. A value of 150 is returned as 150, and
         * fractional amounts cannot be stored in this field.
         */
        private int pay_price;
        private String pay_code;
        private String status_remark;
        private String ccd_from;
        private String concordat_no;
        /**
         * dsqr and is_ddhy are Strings, so any flag meaning in is_ddhy must be tested with equals,
         * and null means it was never set.
         */
        private String dsqr;
        private String is_ddhy;

        public String getIs_ddhy() {
            return is_ddhy;
        }

        public void setIs_ddhy(String is_ddhy) {
            this.is_ddhy = is_ddhy;
        }

        public String getDsqr() {
            return dsqr;
        }

        public void setDsqr(String dsqr) {
            this.dsqr = dsqr;
        }

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
            this.concordat_no = concordat_no;
        }

        public String getCcd_from() {
            return ccd_from;
        }

        public void setCcd_from(String ccd_from) {
            this.ccd_from = ccd_from;
        }

        public String getStatus_remark() {
            return status_remark;
        }

        public void setStatus_remark(String status_remark) {
            this.status_remark = status_remark;
        }

        public String getPay_code() {
            return pay_code;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        /**
         * Returns the stored int directly. 0 may mean either an explicit zero or never set.
         */
        public int getPay_price() {
            return pay_price;
        }

        public void setPay_price(int pay_price) {
            this.pay_price = pay_price;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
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

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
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

        /**
         * Returns the raw long. Converting it to a date is left to the caller, since nothing here
         * fixes its unit.
         */
        public long getSubmit_stamp() {
            return submit_stamp;
        }

        public void setSubmit_stamp(long submit_stamp) {
            this.submit_stamp = submit_stamp;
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

        public String getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(String bdc_serial_no) {
            this.bdc_serial_no = bdc_serial_no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public String getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(String sub_client_uuid) {
            this.sub_client_uuid = sub_client_uuid;
        }

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public int getStep_id() {
            return step_id;
        }

        public void setStep_id(int step_id) {
            this.step_id = step_id;
        }
    }

    /**
     * Property record with mostly String fields. Its b_uuid is a separate copy of the name used in
     * BizBean and QlrBean, and nothing here keeps those equal.
     */
    public static class RegBean {

        private String b_uuid;
        /**
         * property_no and old_property_no are independent Strings. Replacing one leaves the other
         * as it was.
         */
        private String property_no;
        private String old_property_no;
        private String address;
        private String category;
        /**
         * acreage is text, not a number. Any arithmetic needs parsing by the caller, and a value
         * such as "12.5" or an empty string is stored without checks.
         */
        private String acreage;
        private String the_use;
        private String yong_hai_lx;
        private String building_type;
        private String lin_zhong;
        private String xyd_address;
        private String xyd_danyuan_no;
        private String slpz_lqrq;
        private String djjg_lqrq;
        private String remark;
        private String louhao;
        /**
         * louhao, buildingno and buildno are three separate String fields, each with its own
         * accessor pair. Setting one never fills the others.
         */
        private String buildingno;
        private String buildno;
        /**
         * czfs_id and bgmort_id are ints that read 0 when unset, with no check against any allowed
         * range.
         */
        private int czfs_id;
        private int bgmort_id;
        private String bdcdyh;
        /**
         * is_zjjg, b_agree and s_agree are ints here, while many flags elsewhere are Strings.
         * Compare these with ==, for example b_agree == 1.
         */
        private int is_zjjg;
        /**
         * Each agree int sits next to a String date field (b_agree_date, s_agree_date). The pair
         * is set separately, so a flag may be set while its date is still null.
         */
        private int b_agree;
        private String b_agree_date;
        private int s_agree;
        private String s_agree_date;
        /**
         * bili is stored as text. A value such as "50%" or "0.5" is kept exactly as set, and
         * parsing is left to the caller.
         */
        private String bili;
        private String yuanyin;
        private String danweixingzhi;
        private String xingzhi;
        private String laiyuan;
        private String type_1;
        private String type_2;
        /**
         * The only double in the file. It holds the nearest binary value, so a setting of 0.1
         * reads back as that double, and it reads 0.0 when never set.
         */
        private double chengjiaojine;
        private String sdqld;

        public String getType_1() {
            return type_1;
        }

        public void setType_1(String type_1) {
            this.type_1 = type_1;
        }

        public String getType_2() {
            return type_2;
        }

        public void setType_2(String type_2) {
            this.type_2 = type_2;
        }

        /**
         * Returns the stored double with no rounding or formatting.
         */
        public double getChengjiaojine() {
            return chengjiaojine;
        }

        /**
         * Accepts any double, including negative values, NaN and infinity, since nothing checks
         * the argument.
         */
        public void setChengjiaojine(double chengjiaojine) {
            this.chengjiaojine = chengjiaojine;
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

        public String getS_agree_date() {
            return s_agree_date;
        }

        public void setS_agree_date(String s_agree_date) {
            this.s_agree_date = s_agree_date;
        }

        public int getB_agree() {
            return b_agree;
        }

        public void setB_agree(int b_agree) {
            this.b_agree = b_agree;
        }

        public String getB_agree_date() {
            return b_agree_date;
        }

        public void setB_agree_date(String b_agree_date) {
            this.b_agree_date = b_agree_date;
        }

        public int getS_agree() {
            return s_agree;
        }

        public void setS_agree(int s_agree) {
            this.s_agree = s_agree;
        }

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getProperty_no() {
            return property_no;
        }

        public void setProperty_no(String property_no) {
            this.property_no = property_no;
        }

        public String getOld_property_no() {
            return old_property_no;
        }

        public void setOld_property_no(String old_property_no) {
            this.old_property_no = old_property_no;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        public int getBgmort_id() {
            return bgmort_id;
        }

        public void setBgmort_id(int bgmort_id) {
            this.bgmort_id = bgmort_id;
        }

        public String getBdcdyh() {
            return bdcdyh;
        }

        public void setBdcdyh(String bdcdyh) {
            this.bdcdyh = bdcdyh;
        }

        public int getIs_zjjg() {
            return is_zjjg;
        }

        public void setIs_zjjg(int is_zjjg) {
            this.is_zjjg = is_zjjg;
        }

        public String getSdqld() {
            return sdqld;
        }

        public void setSdqld(String sdqld) {
            this.sdqld = sdqld;
        }
    }

    /**
     * Party record of 19 fields. It has the same field names and types as YwrBean but no shared
     * supertype, so code written for one does not accept the other.
     */
    public static class QlrBean {

        private String uuid;
        private String b_uuid;
        private String name;
        private String address;
        private String post_code;
        private String faren;
        /**
         * type_id and cred_type_id are ints that read 0 when unset. cred_no is the matching String
         * and is not checked against them.
         */
        private int type_id;
        private int cred_type_id;
        private String cred_no;
        private String phone;
        private String dailiren;
        private String dailiren_phone;
        private String dailiren_cred;
        private String dailijigou;
        /**
         * qlbl is a String, so values are held as text and are not summed or checked against other
         * parties.
         */
        private String qlbl;
        /**
         * gyfs_id (int) and gyfs_remark (String) are independent. A remark may be present with an
         * id of 0, or the reverse.
         */
        private int gyfs_id;
        private String gyfs_remark;
        /**
         * is_czr and mark_no are ints. They read 0 when never set, which matches an explicit 0.
         */
        private int is_czr;
        private int mark_no;

        public int getMark_no() {
            return mark_no;
        }

        public void setMark_no(int mark_no) {
            this.mark_no = mark_no;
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

        public String getGyfs_remark() {
            return gyfs_remark;
        }

        public void setGyfs_remark(String gyfs_remark) {
            this.gyfs_remark = gyfs_remark;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public String getDailiren_cred() {
            return dailiren_cred;
        }

        public void setDailiren_cred(String dailiren_cred) {
            this.dailiren_cred = dailiren_cred;
        }
    }

    /**
     * Mirrors QlrBean field for field. A change to one class's fields is not reflected in the
     * other, so keep them matched if both must carry the same data.
     */
    public static class YwrBean {

        private String uuid;
        private String b_uuid;
        private String name;
        private String address;
        private String post_code;
        private String faren;
        private int type_id;
        private int cred_type_id;
        private String cred_no;
        private String phone;
        private String dailiren;
        private String dailiren_phone;
        private String dailiren_cred;
        private String dailijigou;
        private String qlbl;
        private int gyfs_id;
        private String gyfs_remark;
        /**
         * Same int semantics as in QlrBean: 0 both for an explicit zero and for never set.
         */
        private int is_czr;
        private int mark_no;

        public int getMark_no() {
            return mark_no;
        }

        public void setMark_no(int mark_no) {
            this.mark_no = mark_no;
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

        public String getGyfs_remark() {
            return gyfs_remark;
        }

        public void setGyfs_remark(String gyfs_remark) {
            this.gyfs_remark = gyfs_remark;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public String getDailiren_cred() {
            return dailiren_cred;
        }

        public void setDailiren_cred(String dailiren_cred) {
            this.dailiren_cred = dailiren_cred;
        }
    }

    /**
     * Party record holding an int is_workman, a String is_checkin and a nested DlrBean, which is
     * null until setDlr is called.
     */
    public static class JfQlrBean {

        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * An int here, unlike the String is_workman at the top level, so tests differ between the
         * two levels.
         */
        private int is_workman;
        private String is_checkin;
        /**
         * Single nested object, not a list. getDlr().getUuid() throws NullPointerException when
         * dlr was never set.
         */
        private DlrBean dlr;
        private String need_yushen;

        public String getNeed_yushen() {
            return need_yushen;
        }

        public void setNeed_yushen(String need_yushen) {
            this.need_yushen = need_yushen;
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

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Nested record with an int client_mark and String fields. Because it is a static nested
         * type of JfQlrBean, it is created without any JfQlrBean instance.
         */
        public static class DlrBean {

            /**
             * Reads 0 when never set, and any int is accepted.
             */
            private int client_mark;
            private String is_checkin;
            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * gzs_no and gzs_date are separate Strings, so either may be null while the other
             * holds a value.
             */
            private String gzs_no;
            private String gzs_date;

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

            public String getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(String is_checkin) {
                this.is_checkin = is_checkin;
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

    /**
     * Same fields and types as JfQlrBean, but its dlr is typed DlrBeanX. A DlrBean object cannot
     * be assigned here without copying its fields into a new DlrBeanX.
     */
    public static class YfQlrBean {

        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * An int, as in JfQlrBean, so compare it with == and not as text.
         */
        private int is_workman;
        private String is_checkin;
        private DlrBeanX dlr;
        private String need_yushen;

        public String getNeed_yushen() {
            return need_yushen;
        }

        public void setNeed_yushen(String need_yushen) {
            this.need_yushen = need_yushen;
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

        public DlrBeanX getDlr() {
            return dlr;
        }

        public void setDlr(DlrBeanX dlr) {
            this.dlr = dlr;
        }

        /**
         * Field-for-field copy of JfQlrBean.DlrBean as a separate type. Edits to one do not affect
         * the other.
         */
        public static class DlrBeanX {

            private int client_mark;
            private String is_checkin;
            private String uuid;
            private String client_name;
            private String cred_no;
            private String gzs_no;
            private String gzs_date;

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

            public String getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(String is_checkin) {
                this.is_checkin = is_checkin;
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

    /**
     * Two String fields only, with no uuid. Entries in the family list can only be told apart by
     * client_name and cred_no, and nothing here prevents duplicates.
     */
    public static class FamilyBean {

        private String client_name;
        private String cred_no;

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
