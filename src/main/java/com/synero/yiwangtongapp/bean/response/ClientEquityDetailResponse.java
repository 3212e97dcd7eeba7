/*
 * Holds two nested parts returned together, ApplyBean and BizBean. ApplyBean carries a client's
 * name, credential, area, address, property_no and remark. BizBean carries serial numbers, type
 * and status codes, payment fields, submission time and step data. Both are plain holders with
 * getters and setters: nothing is computed or validated, and apply and biz are each null until
 * set. Several BizBean fields are typed Object, so they can hold any type and callers decide how
 * to read them.
 */
package com.synero.yiwangtongapp.bean.response;

public class ClientEquityDetailResponse {

    /**
     * apply and biz are independent, and setting one does not create or fill the other, so a
     * caller reading both must handle either one being null.
     */
    private ApplyBean apply;
    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public ApplyBean getApply() {
        return apply;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    /**
     * The class is static nested, so ApplyBean instances exist without an enclosing
     * ClientEquityDetailResponse. Every field in it is a String.
     */
    public static class ApplyBean {

        /**
         * This b_uuid and BizBean.b_uuid are separate fields, and nothing copies or compares them.
         */
        private String b_uuid;
        private String client_name;
        private String client_cred;
        /**
         * area is text, not a number, so any formatting is kept exactly as set.
         */
        private String area;
        private String address;
        private String property_no;
        private String remark;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getClient_cred() {
            return client_cred;
        }

        public void setClient_cred(String client_cred) {
            this.client_cred = client_cred;
        }
    }

    /**
     * BizBean mixes String, int, long and Object fields. When never set, ints read 0 and
     * references read null.
     */
    public static class BizBean {

        private String serial_no;
        private String b_uuid;
        private String bdc_serial_no;
        private int type_id;
        private int child_type_id;
        /**
         * pay_code is an Object, so getPay_code returns whatever was stored. A caller must check
         * its runtime type with instanceof before casting, or risk a ClassCastException.
         */
        private Object pay_code;
        /**
         * pay_price is an int, so it holds whole numbers only, and an unset price reads 0.
         */
        private int pay_price;
        private int pay_status;
        private int status_id;
        private String client_uuid;
        private Object sub_client_uuid;
        /**
         * submit_date (a String) and submit_stamp (a long) are set separately. No code here
         * converts between them or keeps them in step.
         */
        private String submit_date;
        private long submit_stamp;
        private String title;
        /**
         * concordat_no is an Object here, whereas setZydjSPRequest holds concordat_no as a String,
         * so passing it along needs a check of its runtime type and a conversion.
         */
        private Object concordat_no;
        private String status_remark;
        private int ccd_from;
        /**
         * real_id, sub_client_uuid and step_name are also Object, and like pay_code their getters
         * hand back the stored value without any conversion.
         */
        private Object real_id;
        /**
         * step_id is an int while step_name is an Object, and nothing ties a step_id value to a
         * step_name.
         */
        private int step_id;
        private Object step_name;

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

        public Object getReal_id() {
            return real_id;
        }

        public void setReal_id(Object real_id) {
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
    }
}
