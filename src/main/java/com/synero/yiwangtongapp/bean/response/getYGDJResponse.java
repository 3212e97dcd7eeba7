/*
 * Gathers one BizBean record, one YugaoBean, flags about the current user and three lists of
 * nested beans under a single outer object. The lists hold JfQlrBean entries, YfQlrBean entries
 * (each with an optional DlrBean) and FilesBean entries. Every accessor reads or writes its field
 * directly, with no validation, copying or conversion, so a list handed to a setter is the same
 * list later returned and edited in place. Reference fields stay null and numeric fields stay 0
 * until set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class getYGDJResponse   {

    /**
     * app_need_sign and zizhi_uploaded are ints, while enable_checkin, is_workman and is_checkin
     * are Strings. Nothing here converts between these forms, so each check must match its own
     * field's type.
     */
    private int app_need_sign;
    /**
     * This BizBean is the nested class below, which is distinct from getMyBdcResponse.BizBean, so
     * instances cannot be passed between the two.
     */
    private BizBean biz;
    private YugaoBean yugao;
    private String cur_user_type;
    private String cur_user_role;
    private int zizhi_uploaded;
    private String enable_checkin;
    /**
     * is_workman is a String at this level but an int in YfQlrBean, so the outer flag and the
     * per-person flags must be compared differently.
     */
    private String is_workman;
    private String is_checkin;
    /**
     * Null until setJf_qlr runs. An empty list and a null list are different states, and readers
     * must handle both.
     */
    private List<JfQlrBean> jf_qlr;
    /**
     * Each YfQlrBean may carry its own DlrBean, so walking this list can need a second null check
     * per entry.
     */
    private List<YfQlrBean> yf_qlr;
    /**
     * Each FilesBean carries only a pair of Strings, file_url and file_name.
     */
    private List<FilesBean> files;

    /**
     * Returns the stored int, which reads 0 if it was never set.
     */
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

    public YugaoBean getYugao() {
        return yugao;
    }

    public void setYugao(YugaoBean yugao) {
        this.yugao = yugao;
    }

    public String getCur_user_type() {
        return cur_user_type;
    }

    public void setCur_user_type(String cur_user_type) {
        this.cur_user_type = cur_user_type;
    }

    public String getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(String cur_user_role) {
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    /**
     * Stores the given list without copying it, so later edits by the caller show through
     * getJf_qlr.
     */
    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Numeric fields read 0 when never set, so a stored 0 cannot be told apart from an absent
     * value. Many fields are typed Object and hold whatever was assigned.
     */
    public static class BizBean {

        private String b_uuid;
        private int type_id;
        private int child_type_id;
        private String serial_no;
        private String bdc_serial_no;
        /**
         * bk_user_id is an Object while bk_id and bk_sub_id are ints, so the three cannot be
         * handled the same way.
         */
        private Object bk_user_id;
        private int bk_id;
        private int bk_sub_id;
        /**
         * Typed Object, like the name fields below. The getters return the value as it is, and
         * callers must check its runtime type.
         */
        private Object dsqr;
        private int zj_user_id;
        private int zj_dep_id;
        private int zj_sub_dep_id;
        private Object bk_user_name;
        private Object bk_name;
        private Object bk_sub_name;
        private Object zj_user_name;
        private Object zj_dep_name;
        private Object zj_sub_dep_name;
        private String client_uuid;
        /**
         * sub_client_uuid is a String here but an Object in getMyBdcResponse.BizBean.
         */
        private String sub_client_uuid;
        private int status_id;
        private int step_id;
        private Object step_name;
        private int pay_status;
        private Object pay_code;
        /**
         * pay_price is an Object here but an int in getMyBdcResponse.BizBean, while pay_status is
         * an int in both.
         */
        private Object pay_price;
        private String submit_date;
        /**
         * submit_stamp and last_edit_stamp are longs kept apart from the String dates beside them.
         * No code here derives one from the other, so each pair must be set together by the
         * caller.
         */
        private long submit_stamp;
        private String last_edit_time;
        private long last_edit_stamp;
        private String real_id;
        private int biz_from;
        private int ccd_from;
        /**
         * status_remark and title are free Strings. Nothing here limits their content or length.
         */
        private String status_remark;
        private String title;
        private String concordat_no;
        private Object yctb_qqbh;
        /**
         * relation_b_uuid is an Object while b_uuid is a String, so comparing the two needs a type
         * check first.
         */
        private Object relation_b_uuid;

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

        public int getChild_type_id() {
            return child_type_id;
        }

        public void setChild_type_id(int child_type_id) {
            this.child_type_id = child_type_id;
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

        public Object getBk_user_id() {
            return bk_user_id;
        }

        public void setBk_user_id(Object bk_user_id) {
            this.bk_user_id = bk_user_id;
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

        public Object getDsqr() {
            return dsqr;
        }

        public void setDsqr(Object dsqr) {
            this.dsqr = dsqr;
        }

        public int getZj_user_id() {
            return zj_user_id;
        }

        public void setZj_user_id(int zj_user_id) {
            this.zj_user_id = zj_user_id;
        }

        public int getZj_dep_id() {
            return zj_dep_id;
        }

        public void setZj_dep_id(int zj_dep_id) {
            this.zj_dep_id = zj_dep_id;
        }

        public int getZj_sub_dep_id() {
            return zj_sub_dep_id;
        }

        public void setZj_sub_dep_id(int zj_sub_dep_id) {
            this.zj_sub_dep_id = zj_sub_dep_id;
        }

        public Object getBk_user_name() {
            return bk_user_name;
        }

        public void setBk_user_name(Object bk_user_name) {
            this.bk_user_name = bk_user_name;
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

        public Object getZj_user_name() {
            return zj_user_name;
        }

        public void setZj_user_name(Object zj_user_name) {
            this.zj_user_name = zj_user_name;
        }

        public Object getZj_dep_name() {
            return zj_dep_name;
        }

        public void setZj_dep_name(Object zj_dep_name) {
            this.zj_dep_name = zj_dep_name;
        }

        public Object getZj_sub_dep_name() {
            return zj_sub_dep_name;
        }

        public void setZj_sub_dep_name(Object zj_sub_dep_name) {
            this.zj_sub_dep_name = zj_sub_dep_name;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
        }

        public String getSub_client_uuid() {
            return sub_client_uuid;
        }

        public void setSub_client_uuid(String sub_client_uuid) {
            this.sub_client_uuid = sub_client_uuid;
        }

        public int getStatus_id() {
            return status_id;
        }

        public void setStatus_id(int status_id) {
            this.status_id = status_id;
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

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public Object getPay_code() {
            return pay_code;
        }

        public void setPay_code(Object pay_code) {
            this.pay_code = pay_code;
        }

        public Object getPay_price() {
            return pay_price;
        }

        public void setPay_price(Object pay_price) {
            this.pay_price = pay_price;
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

        public String getLast_edit_time() {
            return last_edit_time;
        }

        public void setLast_edit_time(String last_edit_time) {
            this.last_edit_time = last_edit_time;
        }

        public long getLast_edit_stamp() {
            return last_edit_stamp;
        }

        public void setLast_edit_stamp(long last_edit_stamp) {
            this.last_edit_stamp = last_edit_stamp;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        public int getBiz_from() {
            return biz_from;
        }

        public void setBiz_from(int biz_from) {
            this.biz_from = biz_from;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
            this.concordat_no = concordat_no;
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
    }

    /**
     * Holds two pairs, each an int flag with an Object date. No code ties a flag to its date, so
     * either one can be set without the other.
     */
    public static class YugaoBean {

        private String b_uuid;
        private String spf_ccd_no;
        /**
         * Reads 0 when never set, the same as b_agree.
         */
        private int s_agree;
        private Object s_agree_date;
        private int b_agree;
        private Object b_agree_date;

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getSpf_ccd_no() {
            return spf_ccd_no;
        }

        public void setSpf_ccd_no(String spf_ccd_no) {
            this.spf_ccd_no = spf_ccd_no;
        }

        public int getS_agree() {
            return s_agree;
        }

        public void setS_agree(int s_agree) {
            this.s_agree = s_agree;
        }

        public Object getS_agree_date() {
            return s_agree_date;
        }

        public void setS_agree_date(Object s_agree_date) {
            this.s_agree_date = s_agree_date;
        }

        public int getB_agree() {
            return b_agree;
        }

        public void setB_agree(int b_agree) {
            this.b_agree = b_agree;
        }

        public Object getB_agree_date() {
            return b_agree_date;
        }

        public void setB_agree_date(Object b_agree_date) {
            this.b_agree_date = b_agree_date;
        }
    }

    /**
     * Six fields per person with plain accessors. cred_type_id is an int and reads 0 when never
     * set, while the other fields stay null.
     */
    public static class JfQlrBean {

        private String uuid;
        private String client_uuid;
        private String client_name;
        private String cred_no;
        private int cred_type_id;
        private String phone;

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
    }

    /**
     * Repeats the JfQlrBean fields and adds contact, flag and dlr data, but it does not inherit
     * from JfQlrBean. The two types share no code, and a value of one cannot stand in for the
     * other.
     */
    public static class YfQlrBean {

        private String uuid;
        private String client_uuid;
        private String client_name;
        private String cred_no;
        private int cred_type_id;
        private String phone;
        private String address;
        private String zip_code;
        /**
         * qlbl is typed Object, so getQlbl returns whatever was assigned and callers must check
         * its runtime type.
         */
        private Object qlbl;
        /**
         * is_czr, is_workman and need_yushen are ints here and read 0 when unset. is_checkin stays
         * a String, like the outer flag.
         */
        private int is_czr;
        private int is_workman;
        private String is_checkin;
        private int need_yushen;
        /**
         * Null unless setDlr runs. The DlrBean is held by reference, so changes made through
         * getDlr show in this entry.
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

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Nested inside YfQlrBean, so outside code names it YfQlrBean.DlrBean. Its accessors come
         * in a different order from its fields, which has no effect.
         */
        public static class DlrBean {

            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * client_mark is the only int in this class and reads 0 when unset.
             */
            private int client_mark;
            private String gzs_no;
            /**
             * gzs_date is a String, not a parsed date, and nothing here checks its format.
             */
            private String gzs_date;
            /**
             * This is_checkin is separate from the one on its YfQlrBean and from the outer one.
             * Nothing here keeps the three in step.
             */
            private String is_checkin;

            public String getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(String is_checkin) {
                this.is_checkin = is_checkin;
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

    /**
     * Two String fields with plain accessors. Nothing checks that file_url is well formed or that
     * file_name matches it.
     */
    public static class FilesBean {

        private String file_url;
        private String file_name;

        /**
         * Returns the stored String unchanged, or null if it was never set.
         */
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
