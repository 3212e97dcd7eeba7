/*
 * Groups one business record into a single object: top-level int flags, one BizBean, one
 * ModifyBean and a list of QlrBean entries. The nested types are static, so each can be built and
 * filled on its own, without an outer instance, and then attached through setBiz, setModify and
 * setQlr. All getters and setters pass values straight through, with no copying, checks or
 * defaults. Int and long fields read 0 until set, while String, list and bean fields read null, so
 * callers must handle null before they dereference biz, modify or qlr.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class EditGYFSResponse {

    /**
     * Flags are stored as int, not boolean, so any integer can be held; an unset flag reads 0.
     */
    private int is_workman;
    private BizBean biz;
    /**
     * Holds the caller's list reference directly: changes made to that list later show through
     * getQlr, and the field is null until setQlr is called.
     */
    private List<QlrBean> qlr;
    private ModifyBean modify;
    private int enable_checkin;
    private int cur_user_role;


    /**
     * This top-level is_checkin is a separate field from QlrBean.is_checkin; setting one never
     * changes the other.
     */
    private int is_checkin;


    public int getEnable_checkin() {
        return enable_checkin;
    }

    public void setEnable_checkin(int enable_checkin) {
        this.enable_checkin = enable_checkin;
    }

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

    public ModifyBean getModify() {
        return modify;
    }

    public void setModify(ModifyBean modify) {
        this.modify = modify;
    }


    /**
     * JavaBean naming maps getCur_user_role to the property cur_user_role, so the underscores are
     * part of the property name.
     */
    public int getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(int cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * Holds a second set of values alongside biz; its b_uuid is its own field and is not kept in
     * step with BizBean.b_uuid.
     */
    public static class ModifyBean {

        private int czfs_id;
        private String address;
        private String property_no;
        /**
         * Unlike the int flags in this file, zizhi_uploaded is a String, so it is compared as text
         * and reads null when unset.
         */
        private String zizhi_uploaded;
        private String b_uuid;
        /**
         * An int, so it reads 0 when no value has been set.
         */
        private int gyfs_id;//共有方式

        public int getGyfs_id() {
            return gyfs_id;
        }

        public void setGyfs_id(int gyfs_id) {
            this.gyfs_id = gyfs_id;
        }

        public String getZizhi_uploaded() {
            return zizhi_uploaded;
        }

        public void setZizhi_uploaded(String zizhi_uploaded) {
            this.zizhi_uploaded = zizhi_uploaded;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProperty_no() {
            return property_no;
        }

        public void setProperty_no(String property_no) {
            this.property_no = property_no;
        }

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public int getCzfs_id() {
            return czfs_id;
        }

        public void setCzfs_id(int czfs_id) {
            this.czfs_id = czfs_id;
        }
    }

    /**
     * Carries identifiers, step and status values, payment fields and submit times; no field here
     * depends on another.
     */
    public static class BizBean {
        private String loan_b_uuid;
        private String client_uuid;
        private String title;
        private String step_name;
        private String sub_client_uuid;
        private String b_uuid;
        private int type_id;
        private int ccd_from;
        private int step_id;
        private String concordat_no;
        private String real_id;
        /**
         * pay_price is an int, so it holds only whole numbers; any fractional amount cannot be
         * stored in it.
         */
        private int pay_price;
        private String status_remark;
        private String pay_code;
        private String bdc_serial_no;
        private int pay_status;
        /**
         * submit_stamp and submit_date are set independently; writing one does not update the
         * other, so they can disagree.
         */
        private long submit_stamp;
        private String serial_no;
        private String submit_date;
        /**
         * child_type_id and type_id are separate ints with no check relating them.
         */
        private int child_type_id;
        private int status_id;

        public String getLoan_b_uuid() {
            return loan_b_uuid;
        }

        public void setLoan_b_uuid(String loan_b_uuid) {
            this.loan_b_uuid = loan_b_uuid;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStep_name() {
            return step_name;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public String getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(String sub_client_uuid) {
            this.sub_client_uuid = sub_client_uuid;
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

        public int getCcd_from() {
            return ccd_from;
        }

        public void setCcd_from(int ccd_from) {
            this.ccd_from = ccd_from;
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

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public int getPay_price() {
            return pay_price;
        }

        public void setPay_price(int pay_price) {
            this.pay_price = pay_price;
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

        public String getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(String bdc_serial_no) {
            this.bdc_serial_no = bdc_serial_no;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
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

        public String getSubmit_date() {
            return submit_date;
        }

        public void setSubmit_date(String submit_date) {
            this.submit_date = submit_date;
        }

        public int getChild_type_id() {
            return child_type_id;
        }

        public void setChild_type_id(int child_type_id) {
            this.child_type_id = child_type_id;
        }

        public int getStatus_id() {
            return status_id;
        }

        public void setStatus_id(int status_id) {
            this.status_id = status_id;
        }
    }

    /**
     * One entry of the qlr list; several entries can share field values, since nothing here
     * enforces uniqueness.
     */
    public static class QlrBean {

        private String client_name;
        private String cred_no;
        private int qlr_id;
        private int credtype_id;
        private int is_czr;
        /**
         * qlbl is kept as a String, so any numeric meaning must be parsed by the reader.
         */
        private String qlbl;

        /**
         * is_checkin and is_workman repeat names from the outer class but belong to each entry
         * separately.
         */
        private int is_checkin;
        private String uuid;
        private int is_workman;

        public int getQlr_id() {
            return qlr_id;
        }

        public void setQlr_id(int qlr_id) {
            this.qlr_id = qlr_id;
        }

        public int getCredtype_id() {
            return credtype_id;
        }

        public void setCredtype_id(int credtype_id) {
            this.credtype_id = credtype_id;
        }

        public int getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(int is_czr) {
            this.is_czr = is_czr;
        }

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public int getIs_checkin() {
            return is_checkin;
        }

        public void setIs_checkin(int is_checkin) {
            this.is_checkin = is_checkin;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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
        public String getClient_name() {
            return client_name;
        }


        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }



    }
}
