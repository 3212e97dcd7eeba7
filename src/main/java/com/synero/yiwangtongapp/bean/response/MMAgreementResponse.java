/*
 * Holds one parsed reply as plain data. The top level carries scalar flags, three single nested
 * records (biz, loan, step) and four lists (qlr_sub, jf_qlr, yf_qlr, route_list), and each nested
 * type is its own static class. Values enter only through the public setters, or through
 * reflection on the private fields, and leave only through the getters. No method validates,
 * converts, copies or derives anything. There is no required call order: each field starts at null
 * or 0 and keeps that value until set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one applies. Because equals and
 * hashCode are not overridden, two responses with identical field values still compare unequal,
 * and as set members or map keys they behave by identity.
 */
public class MMAgreementResponse {
    /**
     * Kept as a String, unlike the int cur_user_type below, so an absent role reads as null while
     * an absent type reads as 0. The two fields therefore signal "unset" differently.
     */
    private String cur_user_role;
    /**
     * As a primitive int, an unset value and an explicit 0 cannot be told apart: the field
     * defaults to 0 and getIs_checkin returns it unchanged.
     */
    private int is_checkin;
    /**
     * Stays null until setQlr_sub is called, so a caller that loops over getQlr_sub() without a
     * null check throws NullPointerException on an unfilled response.
     */
    private List<QlrSubBean> qlr_sub;
    private int is_workman;
    private BizBean biz;
    private LoanBean loan;
    private StepBean step;
    /**
     * Primitive like is_checkin and is_workman, so a missing value reads as 0. Comparing it with
     * the String cur_user_role needs a conversion, e.g. String.valueOf(2).equals(role).
     */
    private int cur_user_type;
    /**
     * This flag and read_only are held as String rather than int like the flags above, so tests on
     * them compare text, and null stands for unset.
     */
    private String zizhi_uploaded;
    private String read_only;
    /**
     * jf_qlr and yf_qlr use two element types with the same fields. Since JfQlrBean and YfQlrBean
     * share no supertype, a List<JfQlrBean> cannot be assigned to a List<YfQlrBean>, and shared
     * handling must be written per type or done by copying fields.
     */
    private List<JfQlrBean> jf_qlr;
    private List<YfQlrBean> yf_qlr;
    /**
     * Each entry links a from_step_id to a to_step_id. The list stays null, not empty, until set.
     */
    private List<RouteListBean> route_list;

    public String getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(String cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this response's contents.
     */
    public List<QlrSubBean> getQlr_sub() {
        return qlr_sub;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null resets the field.
     */
    public void setQlr_sub(List<QlrSubBean> qlr_sub) {
        this.qlr_sub = qlr_sub;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    /**
     * Returns null when biz was never set, so chained calls such as getBiz().getStep_id() throw
     * NullPointerException in that case.
     */
    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    /**
     * Like getBiz, yields null until setLoan is called.
     */
    public LoanBean getLoan() {
        return loan;
    }

    public void setLoan(LoanBean loan) {
        this.loan = loan;
    }

    /**
     * Yields null until setStep is called. The step record's id is a String, while biz holds the
     * matching step_id as an int.
     */
    public StepBean getStep() {
        return step;
    }

    public void setStep(StepBean step) {
        this.step = step;
    }

    public int getCur_user_type() {
        return cur_user_type;
    }

    public void setCur_user_type(int cur_user_type) {
        this.cur_user_type = cur_user_type;
    }

    public String getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(String zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public String getRead_only() {
        return read_only;
    }

    public void setRead_only(String read_only) {
        this.read_only = read_only;
    }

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

    public List<RouteListBean> getRoute_list() {
        return route_list;
    }

    public void setRoute_list(List<RouteListBean> route_list) {
        this.route_list = route_list;
    }

    /**
     * from_step_id is an int but to_step_id is a String, so matching a route's two ends against
     * step ids needs a conversion on one side. For example, from_step_id 3 equals a StepBean id of
     * "3" only after String.valueOf(3).
     */
    public static class RouteListBean {
        private int from_step_id;
        /**
         * Turning this into an int with Integer.parseInt throws NumberFormatException when the
         * text is null or not a whole number, e.g. "3a".
         */
        private String to_step_id;
        private String route_name;
        /**
         * Declared as Object, so nothing fixes its runtime type. Check it with instanceof before
         * casting, or a ClassCastException follows.
         */
        private Object remark;

        public int getFrom_step_id() {
            return from_step_id;
        }

        public void setFrom_step_id(int from_step_id) {
            this.from_step_id = from_step_id;
        }

        public String getTo_step_id() {
            return to_step_id;
        }

        public void setTo_step_id(String to_step_id) {
            this.to_step_id = to_step_id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }

    /**
     * Reached only through the dlr field of JfQlrBean and YfQlrBean, never directly from the top
     * level. Its gzs_no and gzs_date are String here but Object in those two classes, so copying
     * values between them needs a cast or a toString call.
     */
    public static class DlrBean {
        /**
         * Held as String, as checkin is in JfQlrBean and YfQlrBean, so it can be copied to or from
         * them without conversion.
         */
        private String checkin;
        private String gzs_no;
        private String gzs_date;
        /**
         * Primitive int, so it reads 0 when never set. The same name is an int in JfQlrBean and
         * YfQlrBean too.
         */
        private int client_mark;
        private String uuid;
        private String client_name;
        private String cred_no;

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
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

    /**
     * Declares exactly the same field names and types as JfQlrBean. A field added to one and not
     * the other makes the two lists in the top-level object carry different data, so both must be
     * changed together.
     */
    public static class YfQlrBean {
        /**
         * Holds the nested DlrBean record; it is null until setDlr is called, so reading
         * getDlr().getUuid() needs a null check first.
         */
        private DlrBean dlr;
        private String b_uuid;
        private String checkin;
        /**
         * Typed Object, while the companion checkin_stamp is an int, so the two forms of the same
         * moment need different handling and may disagree.
         */
        private Object checkin_date;
        /**
         * An int tops out at 2,147,483,647. A larger number cannot be stored here, whereas BizBean
         * keeps its submit_stamp as a long.
         */
        private int checkin_stamp;
        private int client_mark;
        private String client_name;
        private int client_type;
        private String client_uuid;
        private Object country;
        private String cred_no;
        private int credtype_id;
        private Object gzs_date;
        private Object gzs_no;
        /**
         * has_facechecked and has_uploaded are ints defaulting to 0, so an unset flag reads the
         * same as an explicit 0.
         */
        private int has_facechecked;
        private int has_uploaded;
        private int is_adults;
        private int is_czr;
        private int is_workman;
        private int is_zdr;
        private String phone;
        private Object qlbl;
        /**
         * qlr_id and relation_uuid are Object, unlike the String uuid and b_uuid beside them, so
         * callers must inspect their runtime type before use.
         */
        private Object qlr_id;
        private Object relation_uuid;
        private String uuid;

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Returns the raw Object. A caller that needs text should call String.valueOf on it, which
         * yields "null" for a null value rather than throwing.
         */
        public Object getQlr_id() {
            return qlr_id;
        }

        public void setQlr_id(Object qlr_id) {
            this.qlr_id = qlr_id;
        }

        public int getHas_facechecked() {
            return has_facechecked;
        }

        public void setHas_facechecked(int has_facechecked) {
            this.has_facechecked = has_facechecked;
        }

        public int getHas_uploaded() {
            return has_uploaded;
        }

        public void setHas_uploaded(int has_uploaded) {
            this.has_uploaded = has_uploaded;
        }

        /**
         * This record's own uuid. It is separate from client_uuid and b_uuid, and nothing here
         * checks that any of them agree.
         */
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

        public int getCredtype_id() {
            return credtype_id;
        }

        public void setCredtype_id(int credtype_id) {
            this.credtype_id = credtype_id;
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

        public int getClient_type() {
            return client_type;
        }

        public void setClient_type(int client_type) {
            this.client_type = client_type;
        }

        public int getClient_mark() {
            return client_mark;
        }

        public void setClient_mark(int client_mark) {
            this.client_mark = client_mark;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public Object getCheckin_date() {
            return checkin_date;
        }

        public void setCheckin_date(Object checkin_date) {
            this.checkin_date = checkin_date;
        }

        public int getCheckin_stamp() {
            return checkin_stamp;
        }

        public void setCheckin_stamp(int checkin_stamp) {
            this.checkin_stamp = checkin_stamp;
        }

        public int getIs_workman() {
            return is_workman;
        }

        public void setIs_workman(int is_workman) {
            this.is_workman = is_workman;
        }

        public Object getRelation_uuid() {
            return relation_uuid;
        }

        public void setRelation_uuid(Object relation_uuid) {
            this.relation_uuid = relation_uuid;
        }

        public Object getQlbl() {
            return qlbl;
        }

        public void setQlbl(Object qlbl) {
            this.qlbl = qlbl;
        }

        public int getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(int is_czr) {
            this.is_czr = is_czr;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public int getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(int is_adults) {
            this.is_adults = is_adults;
        }

        public Object getGzs_no() {
            return gzs_no;
        }

        public void setGzs_no(Object gzs_no) {
            this.gzs_no = gzs_no;
        }

        public Object getGzs_date() {
            return gzs_date;
        }

        public void setGzs_date(Object gzs_date) {
            this.gzs_date = gzs_date;
        }

        public int getIs_zdr() {
            return is_zdr;
        }

        public void setIs_zdr(int is_zdr) {
            this.is_zdr = is_zdr;
        }
    }

    /**
     * Field-for-field twin of YfQlrBean, held in jf_qlr instead of yf_qlr. Its getter and setter
     * pairs match those of YfQlrBean one to one, so code written for one can be copied for the
     * other unchanged apart from the type name.
     */
    public static class JfQlrBean {
        /**
         * Null until setDlr is called, as in YfQlrBean.
         */
        private DlrBean dlr;
        private String b_uuid;
        private String checkin;
        /**
         * Object here but String in DlrBean's neighbouring fields, so a checked cast or toString
         * is needed when moving values between them.
         */
        private Object checkin_date;
        private int checkin_stamp;
        private int client_mark;
        private String client_name;
        private int client_type;
        private String client_uuid;
        private Object country;
        private String cred_no;
        private int credtype_id;
        private Object gzs_date;
        private Object gzs_no;
        private int has_facechecked;
        private int has_uploaded;
        private int is_adults;
        private int is_czr;
        private int is_workman;
        private int is_zdr;
        private String phone;
        private Object qlbl;
        /**
         * Object-typed, like qlr_id in YfQlrBean, so test with instanceof before casting.
         */
        private Object qlr_id;
        private Object relation_uuid;
        private String uuid;

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        public Object getQlr_id() {
            return qlr_id;
        }

        public void setQlr_id(Object qlr_id) {
            this.qlr_id = qlr_id;
        }

        public int getHas_facechecked() {
            return has_facechecked;
        }

        public void setHas_facechecked(int has_facechecked) {
            this.has_facechecked = has_facechecked;
        }

        public int getHas_uploaded() {
            return has_uploaded;
        }

        public void setHas_uploaded(int has_uploaded) {
            this.has_uploaded = has_uploaded;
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

        public int getCredtype_id() {
            return credtype_id;
        }

        public void setCredtype_id(int credtype_id) {
            this.credtype_id = credtype_id;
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

        public int getClient_type() {
            return client_type;
        }

        public void setClient_type(int client_type) {
            this.client_type = client_type;
        }

        public int getClient_mark() {
            return client_mark;
        }

        public void setClient_mark(int client_mark) {
            this.client_mark = client_mark;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public Object getCheckin_date() {
            return checkin_date;
        }

        public void setCheckin_date(Object checkin_date) {
            this.checkin_date = checkin_date;
        }

        public int getCheckin_stamp() {
            return checkin_stamp;
        }

        public void setCheckin_stamp(int checkin_stamp) {
            this.checkin_stamp = checkin_stamp;
        }

        public int getIs_workman() {
            return is_workman;
        }

        public void setIs_workman(int is_workman) {
            this.is_workman = is_workman;
        }

        public Object getRelation_uuid() {
            return relation_uuid;
        }

        public void setRelation_uuid(Object relation_uuid) {
            this.relation_uuid = relation_uuid;
        }

        public Object getQlbl() {
            return qlbl;
        }

        public void setQlbl(Object qlbl) {
            this.qlbl = qlbl;
        }

        public int getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(int is_czr) {
            this.is_czr = is_czr;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public int getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(int is_adults) {
            this.is_adults = is_adults;
        }

        public Object getGzs_no() {
            return gzs_no;
        }

        public void setGzs_no(Object gzs_no) {
            this.gzs_no = gzs_no;
        }

        public Object getGzs_date() {
            return gzs_date;
        }

        public void setGzs_date(Object gzs_date) {
            this.gzs_date = gzs_date;
        }

        public int getIs_zdr() {
            return is_zdr;
        }

        public void setIs_zdr(int is_zdr) {
            this.is_zdr = is_zdr;
        }
    }

    /**
     * Keeps only client_name, cred_no and uuid. Each of these is a String in DlrBean, JfQlrBean
     * and YfQlrBean as well, so a QlrSubBean can be filled from any of those records without
     * conversion.
     */
    public static class QlrSubBean {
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
     * Holds id as a String, while BizBean.step_id and RouteListBean.from_step_id are ints, so
     * lookups by step need a conversion such as Integer.parseInt(id).
     */
    public static class StepBean {
        private String id;
        private String step_name;
        /**
         * Object here but String in LoanBean's remark, so the two remarks need different handling.
         */
        private Object remark;
        /**
         * role, seller_save, buyer_save, is_start and is_end are primitive ints, so each reads 0
         * when the reply leaves it out.
         */
        private int role;
        private int seller_save;
        private int buyer_save;
        private int is_start;
        private int is_end;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getSeller_save() {
            return seller_save;
        }

        public void setSeller_save(int seller_save) {
            this.seller_save = seller_save;
        }

        public int getBuyer_save() {
            return buyer_save;
        }

        public void setBuyer_save(int buyer_save) {
            this.buyer_save = buyer_save;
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
    }

    /**
     * Mixes numeric kinds: loan_price and area are Strings, while house_price is an int.
     * Arithmetic across them needs parsing first, and Integer.parseInt("12.5") throws
     * NumberFormatException while Double.parseDouble("12.5") returns 12.5.
     */
    public static class LoanBean {

        /**
         * A separate copy of the b_uuid also held by BizBean and the party records; nothing in
         * these classes keeps them equal.
         */
        private String b_uuid;
        private String property_no;
        private String address;
        private String area;
        private String loan_price;
        private int bank_id;
        private int sub_bank_id;
        private String remark;
        /**
         * As an int it holds whole numbers only, up to 2,147,483,647; a fractional amount cannot
         * be stored.
         */
        private int house_price;
        private String dk_bank_card_no;
        private String gjj_card_no;
        private String agree_zx;
        /**
         * hetong_num and huankuan_type are Object, so their runtime type must be checked before
         * casting.
         */
        private Object hetong_num;
        private Object huankuan_type;
        private String house_type;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getLoan_price() {
            return loan_price;
        }

        public void setLoan_price(String loan_price) {
            this.loan_price = loan_price;
        }

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public int getSub_bank_id() {
            return sub_bank_id;
        }

        public void setSub_bank_id(int sub_bank_id) {
            this.sub_bank_id = sub_bank_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getHouse_price() {
            return house_price;
        }

        public void setHouse_price(int house_price) {
            this.house_price = house_price;
        }

        public String getDk_bank_card_no() {
            return dk_bank_card_no;
        }

        public void setDk_bank_card_no(String dk_bank_card_no) {
            this.dk_bank_card_no = dk_bank_card_no;
        }

        public String getGjj_card_no() {
            return gjj_card_no;
        }

        public void setGjj_card_no(String gjj_card_no) {
            this.gjj_card_no = gjj_card_no;
        }

        public String getAgree_zx() {
            return agree_zx;
        }

        public void setAgree_zx(String agree_zx) {
            this.agree_zx = agree_zx;
        }

        public Object getHetong_num() {
            return hetong_num;
        }

        public void setHetong_num(Object hetong_num) {
            this.hetong_num = hetong_num;
        }

        public Object getHuankuan_type() {
            return huankuan_type;
        }

        public void setHuankuan_type(Object huankuan_type) {
            this.huankuan_type = huankuan_type;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }
    }

    /**
     * Mixes numeric ids held as int (type_id, status_id, step_id, bk_id) with identifiers held as
     * String (b_uuid, serial_no, real_id) and several Object slots that need an instanceof check
     * before use.
     */
    public static class BizBean {
        private Object last_edit_time;
        /**
         * An int stamp, while submit_stamp below is a long, so the two cannot share an int
         * variable without a narrowing cast.
         */
        private int last_edit_stamp;
        private String b_uuid;
        private int type_id;
        private String client_uuid;
        private int status_id;
        private String submit_date;
        private String serial_no;
        private int child_type_id;
        private String bdc_serial_no;
        private String title;
        private String real_id;
        private String sub_client_uuid;
        /**
         * StepBean also has a step_name. Setting one does not change the other, so the two copies
         * can disagree.
         */
        private String step_name;
        private int step_id;
        private String concordat_no;
        private String status_remark;
        private Object pay_code;
        /**
         * Stored as an int, so only whole amounts fit, and a missing price reads as 0, the same as
         * a real zero.
         */
        private int pay_price;
        private int pay_status;
        private int ccd_from;
        /**
         * The only long field in these classes. A value beyond the int range, such as 4294967297,
         * fits here but not in last_edit_stamp.
         */
        private long submit_stamp;
        private Object relation_b_uuid;
        private Object yctb_qqbh;
        /**
         * bk_id and bk_sub_id are ints, while bk_user_id is Object, so those ids need different
         * handling.
         */
        private int bk_id;
        private int bk_sub_id;
        private String bk_name;
        private String bk_sub_name;
        private Object bk_user_id;
        private Object bk_user_name;
        /**
         * A flag held as text, like zizhi_uploaded on the top level, so null means unset.
         */
        private String need_upload;
        private int biz_from;
        /**
         * Object-typed with no fixed runtime type; check with instanceof before any cast.
         */
        private Object dsqr;

        public String getNeed_upload() {
            return need_upload;
        }

        public void setNeed_upload(String need_upload) {
            this.need_upload = need_upload;
        }

        public Object getBk_user_name() {
            return bk_user_name;
        }

        public void setBk_user_name(Object bk_user_name) {
            this.bk_user_name = bk_user_name;
        }

        public String getBk_name() {
            return bk_name;
        }

        public void setBk_name(String bk_name) {
            this.bk_name = bk_name;
        }

        public String getBk_sub_name() {
            return bk_sub_name;
        }

        public void setBk_sub_name(String bk_sub_name) {
            this.bk_sub_name = bk_sub_name;
        }

        public int getBiz_from() {
            return biz_from;
        }

        public void setBiz_from(int biz_from) {
            this.biz_from = biz_from;
        }

        public Object getLast_edit_time() {
            return last_edit_time;
        }

        public void setLast_edit_time(Object last_edit_time) {
            this.last_edit_time = last_edit_time;
        }

        public int getLast_edit_stamp() {
            return last_edit_stamp;
        }

        /**
         * Takes an int, so a long stamp passed in must be cast first, which drops its high bits.
         */
        public void setLast_edit_stamp(int last_edit_stamp) {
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

        public int getCcd_from() {
            return ccd_from;
        }

        public void setCcd_from(int ccd_from) {
            this.ccd_from = ccd_from;
        }

        /**
         * Returns a long. Casting it to int drops the high bits, e.g. (int) 4294967297L yields 1.
         */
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

        public Object getDsqr() {
            return dsqr;
        }

        public void setDsqr(Object dsqr) {
            this.dsqr = dsqr;
        }
    }
}
