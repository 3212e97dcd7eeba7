/*
 * Holds one reply as plain nested value objects: a BizBean record, a CcdRemoveBean record, three
 * int flags and a list of HuiQianClientBean entries. Each getter and setter pair only reads or
 * overwrites its own field, with no checks, conversion or cross-field logic. Callers fill an
 * instance through the setters and then read it back, and nothing ties the nested objects' values
 * to each other or to the top-level fields. Until set, reference fields are null and numeric
 * fields are 0, so readers must handle a missing biz, ccd_remove or client list.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class initCcdRemoveResponse {

    /**
     * Null until set; getBiz returns whatever reference was last stored, with no fallback object.
     */
    private BizBean biz;
    private CcdRemoveBean ccd_remove;
    /**
     * Kept as an int rather than a boolean, so any integer can be stored; the class gives no
     * meaning to particular values, and the default is 0.
     */
    private int read_only;
    /**
     * These top-level flags are stored apart from the same-named fields in each HuiQianClientBean,
     * so changing one never updates the other.
     */
    private int is_checkin;
    private int is_workman;
    /**
     * May be null or empty; the setter keeps the caller's list reference without copying, so later
     * changes to that list show through getHui_qian_client.
     */
    private List<HuiQianClientBean> hui_qian_client;

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public CcdRemoveBean getCcd_remove() {
        return ccd_remove;
    }

    public void setCcd_remove(CcdRemoveBean ccd_remove) {
        this.ccd_remove = ccd_remove;
    }

    public int getRead_only() {
        return read_only;
    }

    public void setRead_only(int read_only) {
        this.read_only = read_only;
    }

    public List<HuiQianClientBean> getHui_qian_client() {
        return hui_qian_client;
    }

    public void setHui_qian_client(List<HuiQianClientBean> hui_qian_client) {
        this.hui_qian_client = hui_qian_client;
    }

    /**
     * Record of twenty fields mixing String, int, long and Object types. It has the same field
     * names as initMyBdcResponse.BizBean but is a separate class whose types differ for some
     * fields, so an instance of one cannot be used where the other is expected.
     */
    public static class BizBean {

        private String b_uuid;
        private String bdc_serial_no;
        private int ccd_from;
        private int child_type_id;
        private String client_uuid;
        private String concordat_no;
        /**
         * Fields typed Object (pay_code, real_id, serial_no, step_name, sub_client_uuid) accept
         * any value, and their getters return it unconverted, so a reader must check the runtime
         * type before casting.
         */
        private Object pay_code;
        /**
         * Held as an int, so a stored price has no fractional part; it defaults to 0 when never
         * set.
         */
        private int pay_price;
        private int pay_status;
        private Object real_id;
        private Object serial_no;
        private int status_id;
        private String status_remark;
        private int step_id;
        private Object step_name;
        private Object sub_client_uuid;
        /**
         * submit_date and submit_stamp are stored independently; no code keeps the text date and
         * the long stamp in agreement.
         */
        private String submit_date;
        private long submit_stamp;
        private String title;
        private int type_id;

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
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

    /**
     * Its b_uuid, bdc_serial_no and serial_no are not linked in code to the same-named BizBean
     * fields; here serial_no is a String, while in BizBean it is an Object.
     */
    public static class CcdRemoveBean {

        private String address;
        private String b_uuid;
        private String bdc_serial_no;
        /**
         * The field and its accessors share the spelling reasion_remark, so renaming the field
         * alone would leave the accessor names that callers use unchanged.
         */
        private String reasion_remark;
        private int reason_id;
        private String serial_no;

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

        public int getReason_id() {
            return reason_id;
        }

        public void setReason_id(int reason_id) {
            this.reason_id = reason_id;
        }

        public String getReasion_remark() {
            return reasion_remark;
        }

        public void setReasion_remark(String reasion_remark) {
            this.reasion_remark = reasion_remark;
        }

        public String getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(String bdc_serial_no) {
            this.bdc_serial_no = bdc_serial_no;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }
    }

    /**
     * One entry of the hui_qian_client list; each entry carries its own is_workman and is_checkin
     * values, independent of the outer object's flags and of other entries.
     */
    public static class HuiQianClientBean {

        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * Both flags are ints defaulting to 0, and the class attaches no meaning to any particular
         * value.
         */
        private int is_workman;
        private int is_checkin;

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

        public int getIs_checkin() {
            return is_checkin;
        }

        public void setIs_checkin(int is_checkin) {
            this.is_checkin = is_checkin;
        }
    }
}
