/*
 * Holds one step of a concordat workflow as a tree of plain objects. The outer object carries the
 * current user's role and flag values. It also holds references to nested BizBean, StepBean,
 * MatchCodeBean and ConcordatBean objects, plus lists of RouteListBean and JfQlrBean entries. Each
 * getter returns its field unchanged and each setter overwrites it, with no validation, conversion
 * or cross-field checks. Setters keep the passed object or list reference, so caller and holder
 * share it afterwards. Fields never set read as 0 for numbers and null for objects and strings.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * The flag-like values here mix types: cur_user_role and read_only are int, while is_workman,
 * is_checkin, zizhi_uploaded and cur_user_type are String. The int ones compare with == and
 * default to 0. The String ones need equals and default to null, so a check such as
 * "1".equals(getIs_checkin()) is false both for an unset value and for any other text.
 */
public class ConcordatStepResponse {

    /**
     * Stored as a String, separate from BizBean's int status_id. Nothing here keeps the two in
     * agreement, so each must be set on its own.
     */
    private String biz_status_id;
    private BizBean biz;
    private int cur_user_role;
    private StepBean step;
    private String is_workman;
    private MatchCodeBean match_code;
    private ConcordatBean concordat;
    private String edit_user;
    /**
     * An int, so a holder whose value was never set returns 0 from getRead_only. That is
     * indistinguishable from an explicit 0.
     */
    private int read_only;
    private String cur_user_type;
    private String zizhi_uploaded;
    private String is_checkin;
    /**
     * Null until setRoute_list is called. After that the getter returns the same list instance, so
     * elements added through it are seen by every later reader of this object.
     */
    private List<RouteListBean> route_list;
    /**
     * jf_qlr and yf_qlr share the element type JfQlrBean but are separate fields. Passing one list
     * to both setters would make them the same list, and a change through either getter would show
     * in both.
     */
    private List<JfQlrBean> jf_qlr;
    private List<JfQlrBean> yf_qlr;

    public String getBiz_status_id() {
        return biz_status_id;
    }

    public void setBiz_status_id(String biz_status_id) {
        this.biz_status_id = biz_status_id;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public int getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(int cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public StepBean getStep() {
        return step;
    }

    public void setStep(StepBean step) {
        this.step = step;
    }

    public String getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(String is_workman) {
        this.is_workman = is_workman;
    }

    public MatchCodeBean getMatch_code() {
        return match_code;
    }

    public void setMatch_code(MatchCodeBean match_code) {
        this.match_code = match_code;
    }

    public ConcordatBean getConcordat() {
        return concordat;
    }

    public void setConcordat(ConcordatBean concordat) {
        this.concordat = concordat;
    }

    public List<RouteListBean> getRoute_list() {
        return route_list;
    }

    /**
     * Keeps the caller's list itself rather than a copy. If the caller later clears it,
     * getRoute_list returns the emptied list.
     */
    public void setRoute_list(List<RouteListBean> route_list) {
        this.route_list = route_list;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public int getRead_only() {
        return read_only;
    }

    public void setRead_only(int read_only) {
        this.read_only = read_only;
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

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public List<JfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<JfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * Static nested, so it is created without an outer instance, as new
     * ConcordatStepResponse.BizBean(). Its step_id and step_name are fields of their own,
     * unconnected to StepBean's fields of the same names, and nothing syncs them.
     */
    public static class BizBean {

        private String b_uuid;
        private String real_id;
        private int status_id;
        private String status_remark;
        /**
         * submit_date is text and submit_stamp is a long. Neither setter converts or updates the
         * other, so a holder can carry a date string with a stamp still at 0L.
         */
        private String submit_date;
        private String concordat_no;

        /**
         * These accessors come before the field they use. Java resolves fields anywhere in the
         * class body, so this ordering has no effect and moving the declarations changes nothing.
         */
        public String getLoan_b_uuid() {
            return loan_b_uuid;
        }

        public void setLoan_b_uuid(String loan_b_uuid) {
            this.loan_b_uuid = loan_b_uuid;
        }

        private String loan_b_uuid;

        public String getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(String bdc_serial_no) {
            this.bdc_serial_no = bdc_serial_no;
        }

        private String bdc_serial_no;
        private String title;
        private int step_id;
        /**
         * Typed Object, unlike StepBean's String step_name. Callers must test the runtime type
         * before casting, or a cast such as (String) getStep_name() throws ClassCastException when
         * a non-String was stored.
         */
        private Object step_name;
        private String client_uuid;
        private int child_type_id;
        private String sub_client_uuid;
        private int type_id;
        /**
         * Also typed Object, so any value can be stored and it is returned exactly as set, with no
         * conversion to text or number.
         */
        private Object serial_no;
        private long submit_stamp;

        public String getStatus_remark() {
            return status_remark;
        }

        public void setStatus_remark(String status_remark) {
            this.status_remark = status_remark;
        }

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
            this.concordat_no = concordat_no;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getChild_type_id() {
            return child_type_id;
        }

        public void setChild_type_id(int child_type_id) {
            this.child_type_id = child_type_id;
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
         * A long with no unit handling. An unset holder returns 0L, which callers cannot tell
         * apart from a real zero stamp.
         */
        public long getSubmit_stamp() {
            return submit_stamp;
        }

        public void setSubmit_stamp(long submit_stamp) {
            this.submit_stamp = submit_stamp;
        }

        /**
         * Returns whatever was stored. If a String was set, casting to String works. If a Double
         * was set, the same cast fails at run time.
         */
        public Object getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(Object serial_no) {
            this.serial_no = serial_no;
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
    }

    /**
     * is_start and is_end are separate ints rather than one state value. A step can therefore
     * carry both, either or neither as non-zero, and the class does not check the combination.
     */
    public static class StepBean {

        private int step_id;
        private String step_name;
        private String step_remark;
        /**
         * An int. Compare it with the outer cur_user_role, also an int, using ==. An unset
         * step_role reads 0.
         */
        private int step_role;
        private int is_start;
        private int is_end;
        /**
         * Null until set. A step with no fields set returns null here, not an empty list, so loops
         * over it need a null check first.
         */
        private List<StepFieldsBean> step_fields;

        public int getStep_id() {
            return step_id;
        }

        public void setStep_id(int step_id) {
            this.step_id = step_id;
        }

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public String getStep_remark() {
            return step_remark;
        }

        public void setStep_remark(String step_remark) {
            this.step_remark = step_remark;
        }

        public int getStep_role() {
            return step_role;
        }

        public void setStep_role(int step_role) {
            this.step_role = step_role;
        }

        public int getIs_start() {
            return is_start;
        }

        public void setIs_start(int is_start) {
            this.is_start = is_start;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public List<StepFieldsBean> getStep_fields() {
            return step_fields;
        }

        public void setStep_fields(List<StepFieldsBean> step_fields) {
            this.step_fields = step_fields;
        }

        /**
         * Static nested inside StepBean, so it is named StepBean.StepFieldsBean from outside. It
         * pairs two strings, field and name, both null until set.
         */
        public static class StepFieldsBean {
        private String field;
        private String name;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    }

    /**
     * Its String match_code shares a name with the outer response's match_code field, which holds
     * this whole object. On the outer class getMatch_code returns this bean, while on the bean it
     * returns the string.
     */
    public static class MatchCodeBean {

        private String b_uuid;
        /**
         * A long defaulting to 0L. No code here compares it with the current time, so any expiry
         * check has to be done by the caller.
         */
        private long end_stamp;
        private String match_code;
        private String sub_client_uuid;

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getMatch_code() {
            return match_code;
        }

        public void setMatch_code(String match_code) {
            this.match_code = match_code;
        }

        public long getEnd_stamp() {
            return end_stamp;
        }

        public void setEnd_stamp(long end_stamp) {
            this.end_stamp = end_stamp;
        }

            public String getSub_client_uuid() {
                return sub_client_uuid;
            }

            public void setSub_client_uuid(String sub_client_uuid) {
                this.sub_client_uuid = sub_client_uuid;
            }
        }

    /**
     * A flat holder with many fields. The s_ and b_ prefixed groups run in parallel, each with
     * name, country, credtype_id, credno and phone, and the jg_ group holds another name,
     * credtype_id and credno with bank and account fields. No field is derived from another.
     */
    public static class ConcordatBean {

        private String b_uuid;
        private String need_accumulationfund;
        private int zycl;
        /**
         * An int of its own, separate from both StepBean.step_id and BizBean.step_id. Setting one
         * leaves the others as they were.
         */
        private int step;
        private String s_name;
        private String s_country;
        /**
         * Credential type ids are ints and the matching credno values are Strings. Leading zeros
         * in a number survive only in the String fields.
         */
        private int s_credtype_id;
        private String s_credno;
        private String s_phone;
        private String b_name;
        private String b_country;
        private int b_credtype_id;
        private String b_credno;
        private String b_phone;
        private String address;
        private String chanbie;
        private String jiegou;
        private String yongtu;
        private String jianzhumianji;
        private String building_floor_amount;
        private String house_at_floor;
        private String property_no;
        private String qlr_name;
        private String gyr_name;
        private String shiyongquanmianji;
        private String quanlixingzhi;
        private String start_date;
        private String end_date;
        /**
         * Numeric amounts are doubles, each paired with a _cn String that is set separately.
         * setHouse_price(1500000.0) leaves getHouse_price_cn at its previous value, or null if it
         * was never set.
         */
        private double house_price;
        private String house_price_cn;
        /**
         * No code checks that sfk_jine and dk_jine add up to house_price. For example, 300000.0
         * and 1000000.0 against a house_price of 1500000.0 are stored and returned as given.
         */
        private double sfk_jine;
        private String sfk_jine_cn;
        private double dk_jine;
        private String dk_jine_cn;
        private int daikuantype_id;
        private String sfk_date;
        private int sk_jigou_id;
        private int sk_bank_id;
        private String dkbl_enddate;
        private int jg_kh_bank_id;
        private String jg_name;
        private int jg_credtype_id;
        private String jg_credno;
        private String jg_account_no;
        private double jfys_jine;
        private String jfys_jine_cn;
        /**
         * Kept as a String, so arithmetic needs parsing first. Integer.parseInt("2") gives 2,
         * while text that is not a number throws NumberFormatException.
         */
        private String pact_copys;
        private String register_endtime;
        private String jf_date;
        private String yj_date;
        private String house_inout;
        private String house_money_type;
        /**
         * Stored as an int and read as 0 when never set. The class gives no meaning to particular
         * values.
         */
        private int is_zjjg;
        /**
         * gyfs and czfs also appear in JfQlrBean. Each object holds its own copy and setting one
         * never changes the other.
         */
        private int gyfs;
        private int czfs;
       /**
        * Both are Strings. A numeric day count in tgxy_pay_days must be parsed by the caller, for
        * example Integer.parseInt("15") gives 15.
        */
       private String tgxy_time;
       private String tgxy_pay_days;

        public String getTgxy_time() {
            return tgxy_time;
        }

        public void setTgxy_time(String tgxy_time) {
            this.tgxy_time = tgxy_time;
        }

        public String getTgxy_pay_days() {
            return tgxy_pay_days;
        }

        public void setTgxy_pay_days(String tgxy_pay_days) {
            this.tgxy_pay_days = tgxy_pay_days;
        }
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

        public int getIs_zjjg() {
            return is_zjjg;
        }

        public void setIs_zjjg(int is_zjjg) {
            this.is_zjjg = is_zjjg;
        }

        public String getJf_date() {
            return jf_date;
        }

        public void setJf_date(String jf_date) {
            this.jf_date = jf_date;
        }

        public String getYj_date() {
            return yj_date;
        }

        public void setYj_date(String yj_date) {
            this.yj_date = yj_date;
        }

        public String getHouse_inout() {
            return house_inout;
        }

        public void setHouse_inout(String house_inout) {
            this.house_inout = house_inout;
        }

        public String getHouse_money_type() {
            return house_money_type;
        }

        public void setHouse_money_type(String house_money_type) {
            this.house_money_type = house_money_type;
        }

        public String getRegister_endtime() {
            return register_endtime;
        }

        public void setRegister_endtime(String register_endtime) {
            this.register_endtime = register_endtime;
        }

        public String getPact_copys() {
            return pact_copys;
        }

        public void setPact_copys(String pact_copys) {
            this.pact_copys = pact_copys;
        }

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_country() {
            return s_country;
        }

        public void setS_country(String s_country) {
            this.s_country = s_country;
        }

        public int getS_credtype_id() {
            return s_credtype_id;
        }

        public void setS_credtype_id(int s_credtype_id) {
            this.s_credtype_id = s_credtype_id;
        }

        public String getS_credno() {
            return s_credno;
        }

        public void setS_credno(String s_credno) {
            this.s_credno = s_credno;
        }

        public String getS_phone() {
            return s_phone;
        }

        public void setS_phone(String s_phone) {
            this.s_phone = s_phone;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getB_country() {
            return b_country;
        }

        public void setB_country(String b_country) {
            this.b_country = b_country;
        }

        public int getB_credtype_id() {
            return b_credtype_id;
        }

        public void setB_credtype_id(int b_credtype_id) {
            this.b_credtype_id = b_credtype_id;
        }

        public String getB_credno() {
            return b_credno;
        }

        public void setB_credno(String b_credno) {
            this.b_credno = b_credno;
        }

        public String getB_phone() {
            return b_phone;
        }

        public void setB_phone(String b_phone) {
            this.b_phone = b_phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getChanbie() {
            return chanbie;
        }

        public void setChanbie(String chanbie) {
            this.chanbie = chanbie;
        }

        public String getJiegou() {
            return jiegou;
        }

        public void setJiegou(String jiegou) {
            this.jiegou = jiegou;
        }

        public String getYongtu() {
            return yongtu;
        }

        public void setYongtu(String yongtu) {
            this.yongtu = yongtu;
        }

        public String getJianzhumianji() {
            return jianzhumianji;
        }

        public void setJianzhumianji(String jianzhumianji) {
            this.jianzhumianji = jianzhumianji;
        }

        public String getBuilding_floor_amount() {
            return building_floor_amount;
        }

        public void setBuilding_floor_amount(String building_floor_amount) {
            this.building_floor_amount = building_floor_amount;
        }

        public String getHouse_at_floor() {
            return house_at_floor;
        }

        public void setHouse_at_floor(String house_at_floor) {
            this.house_at_floor = house_at_floor;
        }

        public String getProperty_no() {
            return property_no;
        }

        public void setProperty_no(String property_no) {
            this.property_no = property_no;
        }

        public String getQlr_name() {
            return qlr_name;
        }

        public void setQlr_name(String qlr_name) {
            this.qlr_name = qlr_name;
        }

        public String getGyr_name() {
            return gyr_name;
        }

        public void setGyr_name(String gyr_name) {
            this.gyr_name = gyr_name;
        }

        public String getShiyongquanmianji() {
            return shiyongquanmianji;
        }

        public void setShiyongquanmianji(String shiyongquanmianji) {
            this.shiyongquanmianji = shiyongquanmianji;
        }

        public String getQuanlixingzhi() {
            return quanlixingzhi;
        }

        public void setQuanlixingzhi(String quanlixingzhi) {
            this.quanlixingzhi = quanlixingzhi;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public double getHouse_price() {
            return house_price;
        }

        public void setHouse_price(double house_price) {
            this.house_price = house_price;
        }

        public String getHouse_price_cn() {
            return house_price_cn;
        }

        public void setHouse_price_cn(String house_price_cn) {
            this.house_price_cn = house_price_cn;
        }

        public double getSfk_jine() {
            return sfk_jine;
        }

        public void setSfk_jine(double sfk_jine) {
            this.sfk_jine = sfk_jine;
        }

        public String getSfk_jine_cn() {
            return sfk_jine_cn;
        }

        public void setSfk_jine_cn(String sfk_jine_cn) {
            this.sfk_jine_cn = sfk_jine_cn;
        }

        public double getDk_jine() {
            return dk_jine;
        }

        public void setDk_jine(double dk_jine) {
            this.dk_jine = dk_jine;
        }

        public String getDk_jine_cn() {
            return dk_jine_cn;
        }

        public void setDk_jine_cn(String dk_jine_cn) {
            this.dk_jine_cn = dk_jine_cn;
        }

        public int getDaikuantype_id() {
            return daikuantype_id;
        }

        public void setDaikuantype_id(int daikuantype_id) {
            this.daikuantype_id = daikuantype_id;
        }

        public String getSfk_date() {
            return sfk_date;
        }

        public void setSfk_date(String sfk_date) {
            this.sfk_date = sfk_date;
        }

        public int getSk_jigou_id() {
            return sk_jigou_id;
        }

        public void setSk_jigou_id(int sk_jigou_id) {
            this.sk_jigou_id = sk_jigou_id;
        }

        public int getSk_bank_id() {
            return sk_bank_id;
        }

        public void setSk_bank_id(int sk_bank_id) {
            this.sk_bank_id = sk_bank_id;
        }

        public String getDkbl_enddate() {
            return dkbl_enddate;
        }

        public void setDkbl_enddate(String dkbl_enddate) {
            this.dkbl_enddate = dkbl_enddate;
        }

        public int getJg_kh_bank_id() {
            return jg_kh_bank_id;
        }

        public void setJg_kh_bank_id(int jg_kh_bank_id) {
            this.jg_kh_bank_id = jg_kh_bank_id;
        }

        public String getJg_name() {
            return jg_name;
        }

        public void setJg_name(String jg_name) {
            this.jg_name = jg_name;
        }

        public int getJg_credtype_id() {
            return jg_credtype_id;
        }

        public void setJg_credtype_id(int jg_credtype_id) {
            this.jg_credtype_id = jg_credtype_id;
        }

        public String getJg_credno() {
            return jg_credno;
        }

        public void setJg_credno(String jg_credno) {
            this.jg_credno = jg_credno;
        }

        public String getJg_account_no() {
            return jg_account_no;
        }

        public void setJg_account_no(String jg_account_no) {
            this.jg_account_no = jg_account_no;
        }

        public double getJfys_jine() {
            return jfys_jine;
        }

        public void setJfys_jine(double jfys_jine) {
            this.jfys_jine = jfys_jine;
        }

        public String getJfys_jine_cn() {
            return jfys_jine_cn;
        }

        public void setJfys_jine_cn(String jfys_jine_cn) {
            this.jfys_jine_cn = jfys_jine_cn;
        }

        /**
         * Returns the int step of this concordat object only, not the id held in StepBean or
         * BizBean.
         */
        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public String getNeed_accumulationfund() {
            return need_accumulationfund;
        }

        public void setNeed_accumulationfund(String need_accumulationfund) {
            this.need_accumulationfund = need_accumulationfund;
        }

        public int getZycl() {
            return zycl;
        }

        public void setZycl(int zycl) {
            this.zycl = zycl;
        }
    }

    /**
     * Used as the element type of both the jf_qlr and yf_qlr lists. Each entry carries identity
     * and int flag fields plus an optional nested DlrBean.
     */
    public static class JfQlrBean {

        private String qlbl;
        /**
         * is_zdr, is_czr and is_adults are ints that read 0 when never set, so an entry built
         * without them looks the same as one with explicit zeros.
         */
        private int is_zdr;
        private int is_czr;
        private int gyfs;
        private int czfs;
        private int is_adults;
        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * These String fields mirror the outer response's is_workman and is_checkin, but each
         * entry holds its own values independently of the outer ones.
         */
        private String is_workman;
        private String is_checkin;
        /**
         * Null unless setDlr was called. Calling getDlr().getGzs_no() on such an entry throws
         * NullPointerException, so check getDlr() first.
         */
        private DlrBean dlr;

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

        public int getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(int is_czr) {
            this.is_czr = is_czr;
        }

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
         * gzs_no and gzs_date have no access modifier, so they are package-private. Code in
         * com.synero.yiwangtongapp.bean.response can read or write them directly, bypassing the
         * accessors, while the other fields are private.
         */
        public static class DlrBean{

            String gzs_no;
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

            /**
             * uuid, client_name, cred_no and is_checkin repeat field names from JfQlrBean but live
             * in this separate object. Changing them on the DlrBean leaves the enclosing entry's
             * values untouched.
             */
            private int client_mark;
            private String uuid;
            private String client_name;
            private String cred_no;
            private String is_checkin;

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

            public String getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(String is_checkin) {
                this.is_checkin = is_checkin;
            }
        }
    }

    /**
     * Links two steps by their int ids. An entry whose ids were never set reads as a route from
     * step 0 to step 0.
     */
    public static class RouteListBean {

        private int from_step_id;
        private int to_step_id;
        private String route_name;
        private String remark;
        /**
         * An int flag defaulting to 0. No code in this class acts on its value.
         */
        private int send_to_bdc;

        public int getFrom_step_id() {
            return from_step_id;
        }

        public void setFrom_step_id(int from_step_id) {
            this.from_step_id = from_step_id;
        }

        public int getTo_step_id() {
            return to_step_id;
        }

        public void setTo_step_id(int to_step_id) {
            this.to_step_id = to_step_id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSend_to_bdc() {
            return send_to_bdc;
        }

        public void setSend_to_bdc(int send_to_bdc) {
            this.send_to_bdc = send_to_bdc;
        }
    }
}
