/*
 * Groups one response's data as a tree of plain mutable beans. The outer object holds the current
 * user's flags, one each of LoanBean, BizBean, StepBean and MatchCodeBean, and four lists of row
 * beans; each JfQlrBean and YfQlrBean row in turn holds one DlrBean. No member computes anything:
 * every getter returns its field as stored, and every setter overwrites it without checks. Until
 * set, fields keep Java defaults, null for references and 0 for numbers.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Field names are snake_case, and the accessor names copy them with the underscore kept after the
 * get or set prefix. Renaming a field therefore has to be matched in its getter and setter, and in
 * anything that relies on these spellings.
 */
public class LoanMMResponse {

    /**
     * This is a String, whereas cur_user_type is an int. An unset cur_user_role reads null while
     * an unset cur_user_type reads 0, so each needs its own kind of check.
     */
    private String cur_user_role;
    /**
     * is_checkin and is_workman are ints, so an unset value reads 0 and cannot be told apart from
     * an explicit 0. read_only and zizhi_uploaded are Strings and read null when unset.
     */
    private int is_checkin;
    /**
     * The four single nested beans stay null until set, so callers must null-check them before
     * reading their fields.
     */
    private LoanBean loan;
    private BizBean biz;
    private int cur_user_type;
    private String zizhi_uploaded;
    private int is_workman;
    private StepBean step;
    private MatchCodeBean match_code;
    private String read_only;

    /**
     * Lists are stored by reference: the setter does not copy and the getter does not wrap. Adding
     * to or removing from a returned list changes this object, and a list passed to a setter stays
     * shared with the caller. An unset list is null, not empty.
     */
    private List<RouteListBean> route_list;

    /**
     * jf_qlr and yf_qlr use different element types that carry identical fields. One list cannot
     * be assigned to the other, so shared handling has to treat each type separately or convert
     * between them.
     */
    private List<JfQlrBean> jf_qlr;

    private List<YfQlrBean> yf_qlr;

    /**
     * QlrSubBean rows carry only uuid, client_name and cred_no, a subset of the fields in
     * JfQlrBean, YfQlrBean and DlrBean.
     */
    private List<QlrSubBean> qlr_sub;

    /**
     * These are plain accessor pairs with no validation, trimming or defaulting, so a null or
     * empty value set here comes back unchanged.
     */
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

    public List<QlrSubBean> getQlr_sub() {
        return qlr_sub;
    }

    public void setQlr_sub(List<QlrSubBean> qlr_sub) {
        this.qlr_sub = qlr_sub;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public String getRead_only() {
        return read_only;
    }

    public void setRead_only(String read_only) {
        this.read_only = read_only;
    }

    public StepBean getStep() {
        return step;
    }

    public void setStep(StepBean step) {
        this.step = step;
    }

    public MatchCodeBean getMatch_code() {
        return match_code;
    }

    public void setMatch_code(MatchCodeBean match_code) {
        this.match_code = match_code;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public LoanBean getLoan() {
        return loan;
    }

    public void setLoan(LoanBean loan) {
        this.loan = loan;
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

    /**
     * Returns the stored list itself. It is null if setRoute_list was never called or was called
     * with null.
     */
    public List<RouteListBean> getRoute_list() {
        return route_list;
    }

    public void setRoute_list(List<RouteListBean> route_list) {
        this.route_list = route_list;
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

    /**
     * As a static nested class, it can be created without an outer LoanMMResponse instance.
     * loan_price, house_price and acreage are Strings, so arithmetic on them needs parsing, which
     * fails on empty or non-numeric text.
     */
    public static class LoanBean {

        private String loan_price;
        private int bank_id;
        private int sub_bank_id;
        private String bank_am_uuid;
        private String area;
        private String msg_send;
        private String am_name;
        /**
         * b_uuid also appears in BizBean and MatchCodeBean. Each copy is an independent field, and
         * nothing here keeps them equal.
         */
        private String b_uuid;
        private String property_no;
        private String address;
        private String acreage;
        private String house_price;
        private String dk_bank_card_no;
        private String gjj_card_no;
        private String agree_zx;
        /**
         * sub_bank_name sits beside the int sub_bank_id, but nothing links them, so setting one
         * leaves the other as it was.
         */
        private String sub_bank_name;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Card numbers are Strings, so leading zeros survive. Nothing here validates or masks
         * them.
         */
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

        public String getMsg_send() {
            return msg_send;
        }

        public void setMsg_send(String msg_send) {
            this.msg_send = msg_send;
        }

        public String getSub_bank_name() {
            return sub_bank_name;
        }

        public void setSub_bank_name(String sub_bank_name) {
            this.sub_bank_name = sub_bank_name;
        }

        public String getAm_name() {
            return am_name;
        }

        public void setAm_name(String am_name) {
            this.am_name = am_name;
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

        public String getBank_am_uuid() {
            return bank_am_uuid;
        }

        public void setBank_am_uuid(String bank_am_uuid) {
            this.bank_am_uuid = bank_am_uuid;
        }

        public String getHouse_price() {
            return house_price;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }
    }

    /**
     * This bean mixes Strings, ints, a long and three Object fields. The Object fields can hold
     * any runtime type, so callers must check with instanceof before casting.
     */
    public static class BizBean {

        private String serial_no;
        private String b_uuid;
        private String bdc_serial_no;
        private String title;
        private int type_id;
        private int child_type_id;
        private String client_uuid;
        /**
         * This is typed Object here but String in MatchCodeBean, so copying between the two needs
         * a type check or conversion.
         */
        private Object sub_client_uuid;
        private int status_id;
        private String status_remark;
        /**
         * step_id is an int, while StepBean.id and the RouteListBean step ids are Strings.
         * Matching them needs String.valueOf or Integer.parseInt, and the latter throws
         * NumberFormatException on non-numeric text.
         */
        private int step_id;
        private String step_name;
        private String real_id;
        private String submit_date;
        /**
         * pay_price is an int while LoanBean's prices are Strings, so comparing them requires
         * parsing first.
         */
        private int pay_price;
        private int pay_status;
        private Object pay_code;
        private Object concordat_no;
        /**
         * submit_stamp is a long held separately from the String submit_date, and nothing here
         * derives one from the other.
         */
        private long submit_stamp;
        /**
         * is_ddhy and need_upload are Strings, unlike the int is_checkin and is_workman on the
         * outer class.
         */
        private String is_ddhy;
        private String need_upload;
        private String bk_name;
        private String bk_sub_name;
        private int ccd_from;

        public String getIs_ddhy() {
            return is_ddhy;
        }

        public void setIs_ddhy(String is_ddhy) {
            this.is_ddhy = is_ddhy;
        }

        public String getNeed_upload() {
            return need_upload;
        }

        public void setNeed_upload(String need_upload) {
            this.need_upload = need_upload;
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

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public int getStatus_id() {
            return status_id;
        }

        public void setStatus_id(int status_id) {
            this.status_id = status_id;
        }

        public String getStatus_remark() {
            return status_remark;
        }

        public void setStatus_remark(String status_remark) {
            this.status_remark = status_remark;
        }

        /**
         * This returns Object, so a caller expecting a String must cast, and a cast to the wrong
         * type throws ClassCastException.
         */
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

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getChild_type_id() {
            return child_type_id;
        }

        public void setChild_type_id(int child_type_id) {
            this.child_type_id = child_type_id;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
        }

        public String getSubmit_date() {
            return submit_date;
        }

        public void setSubmit_date(String submit_date) {
            this.submit_date = submit_date;
        }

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

        public Object getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(Object sub_client_uuid) {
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

        public Object getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(Object concordat_no) {
            this.concordat_no = concordat_no;
        }

        public int getCcd_from() {
            return ccd_from;
        }

        public void setCcd_from(int ccd_from) {
            this.ccd_from = ccd_from;
        }
    }

    /**
     * Its match_code field shares a name with the outer field that holds this bean. On the outer
     * object, getMatch_code returns this bean; on this bean, getMatch_code returns the String.
     */
    public static class MatchCodeBean {

        private String match_code;
        private String b_uuid;
        private String sub_client_uuid;
        private long end_stamp;

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        /**
         * end_stamp reads 0 until set, so a 0 means either an unset value or an explicit 0.
         */
        public long getEnd_stamp() {
            return end_stamp;
        }

        public void setEnd_stamp(long end_stamp) {
            this.end_stamp = end_stamp;
        }

        public String getMatch_code() {
            return match_code;
        }

        public void setMatch_code(String match_code) {
            this.match_code = match_code;
        }

        public String getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(String sub_client_uuid) {
            this.sub_client_uuid = sub_client_uuid;
        }
    }

    /**
     * is_start, is_end and role are ints that read 0 when unset, unlike the String cur_user_role
     * on the outer class.
     */
    public static class StepBean {

        private String id;
        private String step_name;
        private String remark;
        private int role;
        private int is_start;
        private int is_end;

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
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
     * Each row carries from and to step ids as Strings. List order is whatever was set, and
     * nothing here removes duplicates or checks that the ids match a StepBean.
     */
    public static class RouteListBean {

        private String from_step_id;
        private String to_step_id;
        private String route_name;
        private String remark;

        public String getFrom_step_id() {
            return from_step_id;
        }

        public void setFrom_step_id(String from_step_id) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * This has the same fields as YfQlrBean, including the nested DlrBean, which is null until
     * set.
     */
    public static class JfQlrBean {

        private String checkin;
        private String uuid;
        private String client_name;
        private String cred_no;
        private String phone;
        /**
         * dlr is a single DlrBean, not a list, so each row refers to at most one.
         */
        private DlrBean dlr;

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * This stays a separate class from JfQlrBean although the fields match, so a change made to
     * one does not carry over to the other.
     */
    public static class YfQlrBean {

        private String checkin;
        private String uuid;
        private String client_name;
        private String cred_no;
        private String phone;
        private DlrBean dlr;

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * This bean has three String fields only. Unlike JfQlrBean, it has no phone, checkin or nested
     * DlrBean.
     */
    public static class QlrSubBean {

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

    /**
     * Both JfQlrBean and YfQlrBean use this bean. It repeats uuid, client_name and cred_no, and
     * adds checkin, gzs_no, gzs_date and client_mark.
     */
    public static class DlrBean {

        private String checkin;
        private String gzs_no;
        /**
         * gzs_date is kept as a String, so its format is neither checked nor parsed here.
         */
        private String gzs_date;
        /**
         * client_mark is the only int in this bean and reads 0 when unset.
         */
        private int client_mark;
        private String uuid;
        private String client_name;
        private String cred_no;

        /**
         * checkin is a String here and in the row beans, while the outer is_checkin is an int, so
         * the two are compared differently.
         */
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
}
