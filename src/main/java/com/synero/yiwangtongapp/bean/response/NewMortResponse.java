/*
 * Holds one response record made of top-level flags and strings, one BizBean, one DiyaBean, one
 * WorkmanSignBean, and lists of DyrListBean and FilesBean entries. Every member, outer or nested,
 * is a private field with a getter and a setter. The getter and setter do nothing but read or
 * write that one field, with no checks, defaults or conversion. Data goes in through the setters
 * and comes out through the getters as the same references, so nested beans and lists are shared
 * with the caller rather than copied. No method depends on another method or on call order.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Nothing in the class sets a value on construction. Until a setter runs, the object fields and
 * lists read as null and the int fields read as 0, so a caller cannot tell an unset int from a
 * stored 0.
 */
public class NewMortResponse {

    /**
     * app_need_sign, cur_user_type, cur_user_role and zizhi_uploaded are plain ints with no range
     * check, so any int passed to a setter is kept as is. enable_checkin, is_workman and
     * is_checkin are Strings, so code testing these flags needs == for the ints and equals for the
     * Strings.
     */
    private int app_need_sign;
    /**
     * The three nested beans are stored by reference. Calling a setter swaps the whole object,
     * while changing fields on an object returned by a getter changes what this response holds.
     */
    private BizBean biz;
    private DiyaBean diya;
    private WorkmanSignBean workman_sign;
    /**
     * cur_user_type and cur_user_role are separate ints, and no code here checks one against the
     * other, so any pair of values can be stored.
     */
    private int cur_user_type;
    private int cur_user_role;
    private int zizhi_uploaded;
    /**
     * enable_checkin and is_checkin are independent Strings, so setting one leaves the other as it
     * was.
     */
    private String enable_checkin;
    /**
     * is_workman is a String here but an int in DyrListBean, so one of them must be converted
     * before the two can be compared.
     */
    private String is_workman;
    private String is_checkin;
    private String sign_img;
    /**
     * Both lists are null until set and may also be set to null or to an empty list. Code that
     * loops over getDyr_list or getFiles must check for null first.
     */
    private List<DyrListBean> dyr_list;
    private List<FilesBean> files;

    public int getApp_need_sign() {
        return app_need_sign;
    }

    public void setApp_need_sign(int app_need_sign) {
        this.app_need_sign = app_need_sign;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public DiyaBean getDiya() {
        return diya;
    }

    public void setDiya(DiyaBean diya) {
        this.diya = diya;
    }

    public WorkmanSignBean getWorkman_sign() {
        return workman_sign;
    }

    public void setWorkman_sign(WorkmanSignBean workman_sign) {
        this.workman_sign = workman_sign;
    }

    public int getCur_user_type() {
        return cur_user_type;
    }

    public void setCur_user_type(int cur_user_type) {
        this.cur_user_type = cur_user_type;
    }

    public int getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(int cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public int getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(int zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public String getEnable_checkin() {
        return enable_checkin;
    }

    public void setEnable_checkin(String enable_checkin) {
        this.enable_checkin = enable_checkin;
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

    public String getSign_img() {
        return sign_img;
    }

    public void setSign_img(String sign_img) {
        this.sign_img = sign_img;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this response's list.
     */
    public List<DyrListBean> getDyr_list() {
        return dyr_list;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes the caller makes to that list
     * also show up here.
     */
    public void setDyr_list(List<DyrListBean> dyr_list) {
        this.dyr_list = dyr_list;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Static nested class, so it can be created without an instance of NewMortResponse. It has
     * only fields with matching getters and setters.
     */
    public static class BizBean {

        private String b_uuid;
        private int status_id;
        private String status_remark;
        private String title;
        private String client_uuid;
        /**
         * Fields declared as Object, like this one, accept a value of any type and give the reader
         * no static type. A caller must check with instanceof, or cast, before using the value as
         * a String or a number.
         */
        private Object sub_client_uuid;
        private int type_id;
        private int child_type_id;
        private String real_id;
        private int step_id;
        private Object step_name;
        /**
         * bk_id and bk_sub_id are ints, while bk_user_id and the bk name fields are Object. When
         * unset, the ids therefore read as 0 and the names as null.
         */
        private int bk_id;
        private int bk_sub_id;
        private Object bk_user_id;
        private Object bk_name;
        private Object bk_sub_name;
        private Object bk_user_name;
        /**
         * The stamps are longs, while last_edit_time and submit_date are Strings. No code here
         * derives one from the other, so setting one leaves its partner unchanged.
         */
        private long last_edit_stamp;
        private String submit_date;
        private long submit_stamp;
        private int need_upload;
        private int zj_user_id;
        private Object zj_user_name;
        private int zj_dep_id;
        private Object zj_dep_name;
        private int zj_sub_dep_id;
        private Object zj_sub_dep_name;
        private Object bdc_serial_no;
        private int ccd_from;
        private int biz_from;
        private Object yctb_qqbh;
        /**
         * relation_b_uuid is Object, unlike the String b_uuid above, so comparing the two needs a
         * cast or toString first.
         */
        private Object relation_b_uuid;
        private Object concordat_no;
        private Object dsqr;
        private String last_edit_time;
        private String serial_no;
        /**
         * pay_status is an int, while pay_price and pay_code are Object. A price may therefore
         * arrive as any type and must be checked before any arithmetic.
         */
        private int pay_status;
        private Object pay_price;
        private Object pay_code;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
        }

        public Object getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(Object sub_client_uuid) {
            this.sub_client_uuid = sub_client_uuid;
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

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public int getStep_id() {
            return step_id;
        }

        public void setStep_id(int step_id) {
            this.step_id = step_id;
        }

        public Object getStep_name() {
            return step_name;
        }

        public void setStep_name(Object step_name) {
            this.step_name = step_name;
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

        public Object getBk_name() {
            return bk_name;
        }

        public void setBk_name(Object bk_name) {
            this.bk_name = bk_name;
        }

        public Object getBk_sub_name() {
            return bk_sub_name;
        }

        public void setBk_sub_name(Object bk_sub_name) {
            this.bk_sub_name = bk_sub_name;
        }

        public Object getBk_user_name() {
            return bk_user_name;
        }

        public void setBk_user_name(Object bk_user_name) {
            this.bk_user_name = bk_user_name;
        }

        public long getLast_edit_stamp() {
            return last_edit_stamp;
        }

        public void setLast_edit_stamp(long last_edit_stamp) {
            this.last_edit_stamp = last_edit_stamp;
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

        public int getNeed_upload() {
            return need_upload;
        }

        public void setNeed_upload(int need_upload) {
            this.need_upload = need_upload;
        }

        public int getZj_user_id() {
            return zj_user_id;
        }

        public void setZj_user_id(int zj_user_id) {
            this.zj_user_id = zj_user_id;
        }

        public Object getZj_user_name() {
            return zj_user_name;
        }

        public void setZj_user_name(Object zj_user_name) {
            this.zj_user_name = zj_user_name;
        }

        public int getZj_dep_id() {
            return zj_dep_id;
        }

        public void setZj_dep_id(int zj_dep_id) {
            this.zj_dep_id = zj_dep_id;
        }

        public Object getZj_dep_name() {
            return zj_dep_name;
        }

        public void setZj_dep_name(Object zj_dep_name) {
            this.zj_dep_name = zj_dep_name;
        }

        public int getZj_sub_dep_id() {
            return zj_sub_dep_id;
        }

        public void setZj_sub_dep_id(int zj_sub_dep_id) {
            this.zj_sub_dep_id = zj_sub_dep_id;
        }

        public Object getZj_sub_dep_name() {
            return zj_sub_dep_name;
        }

        public void setZj_sub_dep_name(Object zj_sub_dep_name) {
            this.zj_sub_dep_name = zj_sub_dep_name;
        }

        public Object getBdc_serial_no() {
            return bdc_serial_no;
        }

        public void setBdc_serial_no(Object bdc_serial_no) {
            this.bdc_serial_no = bdc_serial_no;
        }

        public int getCcd_from() {
            return ccd_from;
        }

        public void setCcd_from(int ccd_from) {
            this.ccd_from = ccd_from;
        }

        public int getBiz_from() {
            return biz_from;
        }

        public void setBiz_from(int biz_from) {
            this.biz_from = biz_from;
        }

        public Object getYctb_qqbh() {
            return yctb_qqbh;
        }

        public void setYctb_qqbh(Object yctb_qqbh) {
            this.yctb_qqbh = yctb_qqbh;
        }

        public Object getRelation_b_uuid() {
            return relation_b_uuid;
        }

        public void setRelation_b_uuid(Object relation_b_uuid) {
            this.relation_b_uuid = relation_b_uuid;
        }

        public Object getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(Object concordat_no) {
            this.concordat_no = concordat_no;
        }

        public Object getDsqr() {
            return dsqr;
        }

        public void setDsqr(Object dsqr) {
            this.dsqr = dsqr;
        }

        public String getLast_edit_time() {
            return last_edit_time;
        }

        public void setLast_edit_time(String last_edit_time) {
            this.last_edit_time = last_edit_time;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public Object getPay_price() {
            return pay_price;
        }

        public void setPay_price(Object pay_price) {
            this.pay_price = pay_price;
        }

        public Object getPay_code() {
            return pay_code;
        }

        public void setPay_code(Object pay_code) {
            this.pay_code = pay_code;
        }
    }

    /**
     * Has a b_uuid field with the same name as BizBean's, but the two are separate fields and
     * nothing here keeps them equal. Its accessors are declared in a different order from its
     * fields, which has no effect on behaviour.
     */
    public static class DiyaBean {

        private String b_uuid;
        private String address;
        /**
         * b_agree is an int and b_agree_date is a String, and setting one does not touch the
         * other.
         */
        private int b_agree;
        private String b_agree_date;
        private String property_no;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
    }

    /**
     * Holds sign_url and sign_date as Strings. DyrListBean has fields with the same names, and the
     * top-level sign_img is a further separate String; no code links any of them.
     */
    public static class WorkmanSignBean {

        private String sign_url;
        private String sign_date;

        public String getSign_url() {
            return sign_url;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }
    }

    /**
     * One entry of dyr_list. Each entry is independent, and the list may hold duplicates because
     * nothing checks uuid or client_uuid.
     */
    public static class DyrListBean {

        private String uuid;
        private String client_uuid;
        private String client_name;
        private String cred_no;
        /**
         * cred_type_id is an int while cred_no is a String, and no check ties the number's format
         * to the type.
         */
        private int cred_type_id;
        private String phone;
        private String address;
        private String zip_code;
        private String qlbl;
        /**
         * is_czr and is_workman are ints here, while is_checkin is a String as it is at the top
         * level, so flag checks within one entry differ by type.
         */
        private int is_czr;
        private int is_workman;
        private String is_checkin;
        /**
         * need_yushen is an int flag like is_czr, so a stored 0 cannot be told apart from a value
         * that was never set.
         */
        private int need_yushen;
        private String sign_url;
        private String sign_date;
        /**
         * dlr is null until set. Even when set, DlrBean has no fields, so the only thing a caller
         * can learn from it is whether it is null.
         */
        private DlrBean dlr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public String getCred_no() {
            return cred_no;
        }

        public void setCred_no(String cred_no) {
            this.cred_no = cred_no;
        }

        public int getCred_type_id() {
            return cred_type_id;
        }

        public void setCred_type_id(int cred_type_id) {
            this.cred_type_id = cred_type_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public int getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(int is_czr) {
            this.is_czr = is_czr;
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

        public int getNeed_yushen() {
            return need_yushen;
        }

        public void setNeed_yushen(int need_yushen) {
            this.need_yushen = need_yushen;
        }

        public String getSign_url() {
            return sign_url;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Declares no fields or methods, so an instance carries no data of its own.
         */
        public static class DlrBean {
        }
    }

    /**
     * One entry of files, holding file_url and file_name as Strings with no check that either one
     * is present.
     */
    public static class FilesBean {

        private String file_url;
        private String file_name;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
