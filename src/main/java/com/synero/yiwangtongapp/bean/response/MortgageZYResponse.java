/*
 * Carries one response as a tree of plain holders: the top object keeps four scalar fields, one
 * BizBean, one MortBean and a list of JfQlrBean, each of which may hold one DlrBean. No method
 * computes or checks anything; each getter returns what the matching setter last stored. Unset
 * fields keep Java defaults, null for references and 0 for numbers. The mort field has two
 * setters, setMort and setMortgage, and both overwrite it, so whichever runs last decides what
 * getMort returns.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class MortgageZYResponse {

    /**
     * is_checkin and is_workman are ints, so an absent value reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int is_checkin;
    private int is_workman;
    private String cur_user_role;
    private BizBean biz;
    private MortBean mort;
    /**
     * Held as a String rather than an int like is_checkin, so it is compared as text and reads
     * null, not 0, when never set.
     */
    private String zizhi_uploaded;
    /**
     * The list reference is stored and returned as given, with no copy in these accessors, so
     * changes made through the caller's list show up here; it is null until set.
     */
    private List<JfQlrBean> jf_qlr;

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public String getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(String cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    /**
     * Assigns the same field as setMortgage below; if both are called, the later call wins.
     */
    public void setMort(MortBean mort) {
        this.mort = mort;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public MortBean getMort() {
        return mort;
    }

    /**
     * Named unlike getMort yet writes the same mort field, so a value set through either setter is
     * read back by getMort.
     */
    public void setMortgage(MortBean mortgage) {
        this.mort = mortgage;
    }

    public String getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(String zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    /**
     * Mixes typed fields with four declared as Object, whose runtime type is whatever the setter
     * was given.
     */
    public static class BizBean {
        private String b_uuid;
        private int status_id;
        private String status_remark;
        /**
         * Declared Object, as are sub_client_uuid, step_name and concordat_no, so a reader must
         * check for null and cast to the real type before use; no conversion happens here.
         */
        private Object pay_code;
        /**
         * An int, so it holds whole numbers only, while loan_price in MortBean is a double that
         * can hold a fraction.
         */
        private int pay_price;
        private int pay_status;
        private int type_id;
        private int child_type_id;
        private String client_uuid;
        /**
         * submit_date is text and submit_stamp a long; they are set independently and nothing here
         * keeps them consistent.
         */
        private String submit_date;
        /**
         * A long rather than an int, so values above Integer.MAX_VALUE (2147483647) fit without
         * overflow.
         */
        private long submit_stamp;
        /**
         * serial_no and bdc_serial_no are separate strings; no link between them is enforced.
         */
        private String serial_no;
        private String bdc_serial_no;
        private String title;
        private String real_id;
        private Object sub_client_uuid;
        /**
         * step_name is an Object while step_id is an int, so an unset pair reads null and 0.
         */
        private Object step_name;
        private int step_id;
        private Object concordat_no;
        private int ccd_from;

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
     * Every field is a String except loan_price; numeric-looking values such as acreage, bank_id
     * and sub_bank_id stay as text, so callers parse them and handle null themselves.
     */
    public static class MortBean {
        private String dk_bank_card_no;  //抵押银行卡号

        private String b_uuid;
        /**
         * A String here, while MMBankResponse keeps BANKID as an int, so matching the two needs a
         * conversion; Integer.parseInt throws NumberFormatException if this is null or not digits.
         */
        private String bank_id;
        private String sub_bank_id;
        private String agree_zx;
        private String msg_send;
        private String bank_am_uuid;
        private String acreage;
        private String am_name;
        private String property_no;
        private String address;
        /**
         * A double, so binary rounding applies: adding 0.1 and 0.2 from two such values gives
         * 0.30000000000000004, so round before display or exact comparison.
         */
        private double loan_price;
        private String sub_bank_name;

        public String getDk_bank_card_no() {
            return dk_bank_card_no;
        }

        public void setDk_bank_card_no(String dk_bank_card_no) {
            this.dk_bank_card_no = dk_bank_card_no;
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

        public double getLoan_price() {
            return loan_price;
        }

        public void setLoan_price(double loan_price) {
            this.loan_price = loan_price;
        }

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getSub_bank_id() {
            return sub_bank_id;
        }

        public void setSub_bank_id(String sub_bank_id) {
            this.sub_bank_id = sub_bank_id;
        }

        public String getBank_am_uuid() {
            return bank_am_uuid;
        }

        public void setBank_am_uuid(String bank_am_uuid) {
            this.bank_am_uuid = bank_am_uuid;
        }
    }

    /**
     * Element type of the jf_qlr list; each entry has its own fields plus at most one nested
     * DlrBean.
     */
    public static class JfQlrBean {

        /**
         * A String here, though the top-level is_checkin is an int, so the two are read and
         * compared differently.
         */
        private String checkin;
        /**
         * A single object, not a list; it reads null when no value was set.
         */
        private DlrBean dlr;
        private String uuid;
        private String client_name;
        private String cred_no;
        private String phone;

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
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
     * Repeats checkin, client_name, uuid and cred_no from JfQlrBean but is a separate class with
     * no inheritance, so a change to one does not reach the other.
     */
    public static class DlrBean {

        private String checkin;
        private String gzs_no;
        /**
         * Kept as text and never parsed here, so its format is whatever the setter was given.
         */
        private String gzs_date;
        private String client_name;
        private String uuid;
        private String cred_no;
        /**
         * An int, so an unset value reads 0.
         */
        private int client_mark;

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
