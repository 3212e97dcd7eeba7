/*
 * Holds one reply as two nested value objects, a BizBean record and a MyBdcBean record, each
 * reached through a getter and setter pair. The accessors only store and return references or
 * primitives, with no validation or linkage between the two records. Both nested objects are null
 * until set, and their numeric fields start at 0, so a reader has to check for missing parts
 * before use.
 */
package com.synero.yiwangtongapp.bean.response;

public class initMyBdcResponse {

    /**
     * Null until setBiz is called; the getter returns the stored reference unchanged.
     */
    private BizBean biz;
    private MyBdcBean my_bdc;

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public MyBdcBean getMy_bdc() {
        return my_bdc;
    }

    public void setMy_bdc(MyBdcBean my_bdc) {
        this.my_bdc = my_bdc;
    }

    /**
     * Same twenty field names as initCcdRemoveResponse.BizBean, but here bdc_serial_no and
     * concordat_no are Object and real_id is String, the reverse of that class. Code reading these
     * fields must use this class's types, and values cannot be copied between the two classes
     * without conversion.
     */
    public static class BizBean {

        private String b_uuid;
        private Object bdc_serial_no;
        private int ccd_from;
        private int child_type_id;
        private String client_uuid;
        private Object concordat_no;
        /**
         * Object-typed fields such as pay_code, serial_no, step_name and sub_client_uuid accept
         * any value, and their getters return it as is, so callers must test the runtime type
         * before casting.
         */
        private Object pay_code;
        private int pay_price;
        private int pay_status;
        /**
         * Typed String here, unlike the Object-typed real_id in initCcdRemoveResponse.BizBean.
         */
        private String real_id;
        private Object serial_no;
        private int status_id;
        private String status_remark;
        private int step_id;
        private Object step_name;
        private Object sub_client_uuid;
        private String submit_date;
        /**
         * Stored independently of submit_date; nothing converts between the long stamp and the
         * text date.
         */
        private long submit_stamp;
        private String title;
        private int type_id;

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

        public Object getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(Object serial_no) {
            this.serial_no = serial_no;
        }

        public int getChild_type_id() {
            return child_type_id;
        }

        public void setChild_type_id(int child_type_id) {
            this.child_type_id = child_type_id;
        }

        public Object getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(Object bdc_serial_no) {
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
    }

    /**
     * Six String fields, each independent. Its concordat_no is a String, while
     * BizBean.concordat_no in this class is an Object, and the two hold separate values with no
     * syncing between them.
     */
    public static class MyBdcBean {

        private String address;
        /**
         * A String, so any numeric use requires the caller to parse it and handle text that is not
         * a number.
         */
        private String area;
        private String b_uuid;
        private String concordat_no;
        private String property_no;
        private String reason;

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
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

        public String getProperty_no() {
            return property_no;
        }

        public void setProperty_no(String property_no) {
            this.property_no = property_no;
        }

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
            this.concordat_no = concordat_no;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
