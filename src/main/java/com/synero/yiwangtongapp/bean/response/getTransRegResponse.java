/*
 * Holds one response as plain mutable data: top-level String flags, a single BizBean and RegBean,
 * and six lists of nested bean types, with no logic beyond getters and setters. Every accessor
 * reads or writes its field directly, so whatever fills the object and whatever reads it share the
 * same instances, list references included. Nothing is validated or defaulted, so unset references
 * stay null and unset numeric fields stay zero. The nested classes are static, so each can be
 * built and filled alone and then attached through its setter, in any order.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * No equals, hashCode or toString is overridden here or in any nested class, so two instances
 * holding identical values compare unequal with equals, and List.contains or indexOf match only
 * the very same instance.
 */
public class getTransRegResponse {

    /**
     * A single nested object, not a list, and null until setBiz is called, so
     * getBiz().getStatus_id() throws NullPointerException on an unfilled response.
     */
    private BizBean biz;
    /**
     * Held by reference: changes made through getReg().setRemark(...) show up for every holder of
     * this response, because the getter hands back the stored instance.
     */
    private RegBean reg;
    /**
     * Each flag and role field in this block is a String, so a check against a value must use
     * equals rather than ==, since == compares references and can fail for equal text.
     */
    private String cur_user_role;
    /**
     * Declared String here, while JfQlrBean and YfQlrBean declare a field of the same name as int,
     * so copying between them needs an explicit conversion such as Integer.parseInt or
     * String.valueOf.
     */
    private String is_workman;
    private String cur_user_type;
    private String zizhi_uploaded;
    private String enable_checkin;
    private String need_manual;
    private String is_checkin;
    /**
     * Kept as String at this level, while BizBean declares status_id as an int; the two are
     * separate fields and nothing in this class keeps them consistent.
     */
    private String biz_status_id;
    private String jzq_check;
    /**
     * BizBean carries its own is_ddhy String too; the copies are independent, so setting one
     * leaves the other unchanged.
     */
    private String is_ddhy;
    /**
     * All six list fields start null, not empty: a for-each over getFamily() before setFamily has
     * run throws NullPointerException, so readers need a null check or a list set first.
     */
    private List<FamilyBean> family;
    /**
     * QlrBean and YwrBean have the same fields but share no supertype, so a List<QlrBean> cannot
     * be passed where a List<YwrBean> is expected, and shared handling has to be written once per
     * type.
     */
    private List<QlrBean> qlr;
    private List<YwrBean> ywr;
    /**
     * JfQlrBean and YfQlrBean mirror each other field for field, each pointing at its own
     * agent-field class, DlrBean and DlrBeanX respectively.
     */
    private List<JfQlrBean> jf_qlr;
    private List<YfQlrBean> yf_qlr;
    /**
     * The element type holds only uuid, client_name and cred_no, three of the fields JfQlrBean
     * also has, but the types are unrelated and cannot be cast to each other.
     */
    private List<BuyerSubBean> buyer_sub;

    /**
     * Returns null when the value was never set; there is no fallback to any default text.
     */
    public String getJzq_check() {
        return jzq_check;
    }

    public void setJzq_check(String jzq_check) {
        this.jzq_check = jzq_check;
    }

    public String getIs_ddhy() {
        return is_ddhy;
    }

    public void setIs_ddhy(String is_ddhy) {
        this.is_ddhy = is_ddhy;
    }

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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this response's own buyer_sub.
     */
    public List<BuyerSubBean> getBuyer_sub() {
        return buyer_sub;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are visible through getBuyer_sub; passing null clears the field.
     */
    public void setBuyer_sub(List<BuyerSubBean> buyer_sub) {
        this.buyer_sub = buyer_sub;
    }

    public List<FamilyBean> getFamily() {
        return family;
    }

    /**
     * Accepts an empty list as well as null; an empty list lets readers iterate without a null
     * check, while null does not.
     */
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

    public BizBean getBiz() {
        return biz;
    }

    /**
     * Replacing biz drops the link to the previous BizBean, so edits a caller later makes to an
     * old reference no longer reach this response.
     */
    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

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

    public String getEnable_checkin() {
        return enable_checkin;
    }

    public void setEnable_checkin(String enable_checkin) {
        this.enable_checkin = enable_checkin;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    /**
     * The list is returned uncopied, so sorting it in place, for example by mark_no, reorders the
     * response's own data for every other reader.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * Same sharing rule as getQlr: the returned list is the stored field.
     */
    public List<YwrBean> getYwr() {
        return ywr;
    }

    public void setYwr(List<YwrBean> ywr) {
        this.ywr = ywr;
    }

    /**
     * Returns the stored list; each element's dlr may still be null even when the list itself is
     * set.
     */
    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    /**
     * Same behaviour as getJf_qlr, with YfQlrBean elements and DlrBeanX agents.
     */
    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * Static nested bean, so it can be created as new getTransRegResponse.BizBean() without an
     * enclosing response; it mixes int, long and String fields, so unset numeric fields read as
     * zero while unset text reads as null.
     */
    public static class BizBean {

        private String client_uuid;
        private String sub_client_uuid;
        /**
         * A primitive int, so an unset value and a real 0 look the same: getStatus_id returns 0 in
         * both cases.
         */
        private int status_id;
        private int type_id;
        /**
         * A field named b_uuid also appears in RegBean, QlrBean and YwrBean; each copy is stored
         * separately and nothing here checks that they agree.
         */
        private String b_uuid;
        private String title;
        private int child_type_id;
        private String bdc_serial_no;
        private int step_id;
        private String step_name;
        private String serial_no;
        private String real_id;
        /**
         * submit_date is a String and submit_stamp below is a long; they are set independently, so
         * nothing keeps the two consistent.
         */
        private String submit_date;
        private String pay_code;
        private String status_remark;
        /**
         * A long rather than an int, so it can hold values beyond 2147483647, the int maximum;
         * 1600000000000, for instance, would overflow an int but fits here.
         */
        private long submit_stamp;
        private int pay_status;
        /**
         * An int holds whole numbers only, so a value with a fractional part cannot be stored here
         * without the caller rounding or truncating it first.
         */
        private int pay_price;
        private String ccd_from;
        private String dsqr;
        private String concordat_no;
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

        public int getPay_price() {
            return pay_price;
        }

        /**
         * No range check: negative numbers and anything up to Integer.MAX_VALUE are stored exactly
         * as given.
         */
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
         * Returns 0L when never set, the default for a long field.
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
     * Static nested bean holding mostly String fields plus several int fields and one double; with
     * no constructor, every instance starts with null Strings, zero ints and 0.0.
     */
    public static class RegBean {

        private String bdcdyh;
        private String b_uuid;
        private String property_no;
        private String old_property_no;
        private String address;
        private String category;
        /**
         * Stored as a String, so arithmetic needs parsing first; Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException when the field was
         * never set.
         */
        private String acreage;
        /**
         * louhao, buildingno and buildno are three separate String fields with their own
         * accessors; none falls back to another when null.
         */
        private String louhao;
        private String buildingno;
        private String buildno;
        /**
         * czfs_id and bgmort_id are ints, so an unset value reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int czfs_id;
        private int bgmort_id;
        private String xingzhi;
        private int is_zjjg;
        private int sdqld;
        private String laiyuan;
        private String danweixingzhi;
        private String yuanyin;
        /**
         * Kept as text with no format check, so any string, including an empty one, is stored as
         * given.
         */
        private String bili;
        private String s_agree_date;
        /**
         * b_agree and s_agree are ints while their date fields are Strings; each flag and its date
         * are set by separate calls, so one can be filled while the other is still 0 or null.
         */
        private int b_agree;
        private String b_agree_date;
        private int s_agree;
        private String remark;
        private String the_use;
        private String xyd_address;
        private String xyd_danyuan_no;
        /**
         * A double, so decimal amounts are binary approximations: 0.1 + 0.2 gives
         * 0.30000000000000004, and sums built from this field can differ slightly from exact
         * decimal totals.
         */
        private double chengjiaojine;
        private String type_1;
        private String type_2;
        private String yong_hai_lx;
        private String building_type;
        private String lin_zhong;
        /**
         * slpz_lqrq and djjg_lqrq are plain Strings with no date parsing, so their format is
         * whatever the setter was handed.
         */
        private String slpz_lqrq;
        private String djjg_lqrq;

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
         * Returns 0.0 when never set, the default for a double field.
         */
        public double getChengjiaojine() {
            return chengjiaojine;
        }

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

        /**
         * An int like is_zjjg above, so both read 0 until their setters run.
         */
        public int getSdqld() {
            return sdqld;
        }

        public void setSdqld(int sdqld) {
            this.sdqld = sdqld;
        }
    }

    /**
     * The smallest nested bean, holding only two Strings; BuyerSubBean, JfQlrBean and YfQlrBean
     * have fields of the same names, but the types are distinct and not interchangeable.
     */
    public static class FamilyBean {

        private String cred_no;
        private String client_name;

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
     * Field set is identical to YwrBean's, name for name and type for type, with no shared
     * interface; keeping the two aligned needs the same edit made in both classes.
     */
    public static class QlrBean {

        private String address;
        private String b_uuid;
        private String cred_no;
        private String qlbl;
        /**
         * type_id and cred_type_id are ints, so both read 0 until set.
         */
        private int type_id;
        private String uuid;
        private String name;
        private int cred_type_id;
        private String dailijigou;
        private String phone;
        private String faren;
        private String post_code;
        private String dailiren_phone;
        private String dailiren;
        private String dailiren_cred;
        /**
         * gyfs_id is an int and gyfs_remark a String; they are set separately and neither is
         * checked against the other.
         */
        private int gyfs_id;
        private String gyfs_remark;
        private int is_czr;
        /**
         * Example: sorting qlr with Comparator.comparingInt(QlrBean::getMark_no) places entries
         * whose mark_no was never set, which read 0, ahead of any entry with a positive mark_no.
         */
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
     * Mirror of QlrBean with the same nineteen fields and accessors; a QlrBean cannot be cast to
     * YwrBean, so moving data between the two lists means copying each field.
     */
    public static class YwrBean {

        private String address;
        private String b_uuid;
        private String cred_no;
        private String qlbl;
        private int type_id;
        private String uuid;
        private String name;
        private int cred_type_id;
        private String dailijigou;
        private String phone;
        private String faren;
        private String post_code;
        private String dailiren_phone;
        private String dailiren;
        private String dailiren_cred;
        private int gyfs_id;
        private String gyfs_remark;
        private int is_czr;
        /**
         * Same zero default and sorting behaviour as mark_no in QlrBean.
         */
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
     * Element type of jf_qlr: identity Strings, an int is_workman, two String flags and a nested
     * DlrBean that stays null until setDlr is called.
     */
    public static class JfQlrBean {

        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * An int here, unlike the String is_workman on the outer class, so unset reads as 0 rather
         * than null.
         */
        private int is_workman;
        private String is_checkin;
        private String need_yushen;
        /**
         * Null by default: getDlr().getClient_name() throws NullPointerException for an entry
         * whose dlr was never set.
         */
        private DlrBean dlr;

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
         * Nested one level deeper, so its full name is getTransRegResponse.JfQlrBean.DlrBean; it
         * has the same seven fields as DlrBeanX, yet a DlrBean cannot be passed to
         * YfQlrBean.setDlr.
         */
        public static class DlrBean {

            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * The only int in this class, so it reads 0 when unset while every other field reads
             * null.
             */
            private int client_mark;
            private String is_checkin;
            /**
             * gzs_no and gzs_date are independent Strings; either can be set without the other.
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
     * Element type of yf_qlr, matching JfQlrBean field for field except that its dlr is typed
     * DlrBeanX.
     */
    public static class YfQlrBean {

        private String uuid;
        private String client_name;
        private String cred_no;
        private int is_workman;
        private String is_checkin;
        private String need_yushen;
        /**
         * Null until setDlr is called, the same as in JfQlrBean.
         */
        private DlrBeanX dlr;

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
         * Same seven fields and accessors as DlrBean, but a separate type, so code written against
         * DlrBean does not accept it without copying.
         */
        public static class DlrBeanX {

            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * Reads 0 when unset, like client_mark in DlrBean.
             */
            private int client_mark;
            private String is_checkin;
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
     * Element type of buyer_sub; with no equals override, two entries with the same cred_no are
     * still distinct in List.contains and indexOf.
     */
    public static class BuyerSubBean {

        /**
         * Like every field here, null until setUuid is called; no value is generated.
         */
        private String uuid;
        private String client_name;
        private String cred_no;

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
