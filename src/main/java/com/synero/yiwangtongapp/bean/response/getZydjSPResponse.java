/*
 * Holds one response as a tree of plain data beans: the outer class keeps scalar flags plus one
 * BizBean, one TransBean and three lists of FilesBean, JfQlrBean and YfQlrBean entries, and each
 * YfQlrBean can hold one nested DlrBean. No method computes anything; each getter returns its
 * field as stored and each setter overwrites it without any check. Until set, int, long and double
 * fields read as zero and reference fields read as null, so a reader cannot tell an absent number
 * from a real zero. Beans and lists are shared by reference rather than copied, so changes made
 * through a returned object show up in this response.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class getZydjSPResponse {

    /**
     * Held as an int, so it reads 0 until set; the class gives no meaning to particular values and
     * does no range check.
     */
    private int app_need_sign;
    /**
     * One nested bean, null until setBiz runs; getBiz hands back this same instance, so edits made
     * through it change this response.
     */
    private BizBean biz;
    /**
     * Separate from biz, with its own b_uuid field; nothing here checks that the two beans belong
     * together.
     */
    private TransBean trans;
    /**
     * Kept as raw strings that the class never parses or validates, so callers comparing them must
     * allow for null and exact text.
     */
    private String cur_user_type;
    private String cur_user_role;
    /**
     * An int, unlike the string-typed flags beside it, so callers compare it numerically; it reads
     * 0 both when unset and when set to 0.
     */
    private int zizhi_uploaded;
    /**
     * These three flags are strings here, while YfQlrBean stores its own is_workman as an int, so
     * code moving a value between the two levels must convert it.
     */
    private String enable_checkin;
    private String is_workman;
    private String is_checkin;
    /**
     * Each list stays null until its setter runs, so null and an empty list are two distinct
     * states that readers must both handle.
     */
    private List<FilesBean> files;
    private List<JfQlrBean> jf_qlr;
    private List<YfQlrBean> yf_qlr;

    /**
     * Returns 0 both for an explicit 0 and for a value that was never set.
     */
    public int getApp_need_sign() {
        return app_need_sign;
    }

    public void setApp_need_sign(int app_need_sign) {
        this.app_need_sign = app_need_sign;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * alters this response.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's reference, so later changes to that list are seen here; passing null puts
     * the field back to the unset state.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public BizBean getBiz() {
        return biz;
    }

    /**
     * Replaces the whole bean; the old instance is dropped from this response but stays intact for
     * any other code holding it.
     */
    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public TransBean getTrans() {
        return trans;
    }

    public void setTrans(TransBean trans) {
        this.trans = trans;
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

    /**
     * Returns the int as stored; see the field for how 0 is ambiguous.
     */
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
     * Same sharing as getFiles: the returned list is the live one held by this object.
     */
    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    /**
     * Returns the live list; entries may each hold their own DlrBean, reached through getDlr.
     */
    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    /**
     * Stores the reference as given; duplicate or null entries inside the list are accepted
     * without checks.
     */
    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * Pairs a URL string with a name string; neither is checked for format, so either can be null
     * or empty independently of the other.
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

    /**
     * A flat bean with many members; its Object-typed members can hold any value type, so callers
     * must test with instanceof before casting.
     */
    public static class BizBean {

        private String b_uuid;
        private int type_id;
        /**
         * Typed Object here but String in JfQlrBean and YfQlrBean, so the same key name yields
         * different Java types at each level; a blind cast can throw ClassCastException.
         */
        private Object client_uuid;
        private int status_id;
        /**
         * submit_date and submit_stamp are stored separately, and setting one never updates the
         * other, so they can disagree.
         */
        private String submit_date;
        private String serial_no;
        private int child_type_id;
        private String bdc_serial_no;
        private String title;
        private String real_id;
        private String sub_client_uuid;
        /**
         * step_name is Object while step_id is an int that defaults to 0, so an unset name reads
         * null but an unset id reads 0.
         */
        private Object step_name;
        private int step_id;
        private String concordat_no;
        private String status_remark;
        /**
         * pay_code and pay_price are Object, while TransBean keeps its amount as a double; no
         * conversion between the two happens in this class.
         */
        private Object pay_code;
        private Object pay_price;
        private int pay_status;
        private int ccd_from;
        /**
         * A long rather than an int, so values above Integer.MAX_VALUE (2147483647), such as
         * millisecond counts, fit without overflow.
         */
        private long submit_stamp;
        private Object relation_b_uuid;
        private Object yctb_qqbh;
        /**
         * bk_id and bk_sub_id are ints defaulting to 0, while the matching user id and names below
         * are Object and default to null.
         */
        private int bk_id;
        private int bk_sub_id;
        private Object bk_user_id;
        private Object bk_user_name;
        private Object bk_name;
        private Object bk_sub_name;
        private int biz_from;
        /**
         * Text and long pair again, like submit_date and submit_stamp, with nothing keeping them
         * in step.
         */
        private String last_edit_time;
        private long last_edit_stamp;
        /**
         * The zj_ ids are ints and their names are Object, following the same split as the bk_
         * members.
         */
        private int zj_dep_id;
        private Object zj_dep_name;
        private int zj_sub_dep_id;
        private Object zj_sub_dep_name;
        private int zj_user_id;
        private Object zj_user_name;
        private String dsqr;

        /**
         * Getter order differs from field order; each getter still maps to exactly the field it
         * names.
         */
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

        public int getBiz_from() {
            return biz_from;
        }

        public void setBiz_from(int biz_from) {
            this.biz_from = biz_from;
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

        /**
         * Returns this bean's own b_uuid; TransBean has a separate field of the same name.
         */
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

        public Object getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(Object client_uuid) {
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

        /**
         * Returns whatever object was stored; a numeric reading needs an instanceof check or a
         * parse by the caller.
         */
        public Object getPay_price() {
            return pay_price;
        }

        public void setPay_price(Object pay_price) {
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
         * Returns the raw long; any conversion to a date is up to the caller.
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

        public String getDsqr() {
            return dsqr;
        }

        public void setDsqr(String dsqr) {
            this.dsqr = dsqr;
        }
    }

    /**
     * Mixes strings, ints, one double and Object members; numeric-looking text stays a String, so
     * arithmetic needs a parse first.
     */
    public static class TransBean {

        /**
         * Same name as BizBean's b_uuid but a distinct field; the class never checks that the two
         * match.
         */
        private String b_uuid;
        private String spf_ccd_no;
        private String address;
        /**
         * A String, so a value like "89.5" must be parsed by the caller; parsing a null or
         * non-numeric value fails in that code, not here.
         */
        private String acreage;
        private String category;
        private String the_use;
        private Object remark;
        /**
         * Three independent building-related strings; setting one leaves the others untouched.
         */
        private String louhao;
        private String buildingno;
        private String buildno;
        private int czfs_id;
        /**
         * Stored as a binary double, so a decimal like 0.1 is held only approximately and repeated
         * sums can drift in the last digits.
         */
        private double chengjiaojine;
        private String danweixingzhi;
        /**
         * Each int flag sits beside an Object companion; changing the flag does not require or set
         * the companion.
         */
        private int s_agree;
        private Object s_agree_date;
        private int b_agree;
        private Object b_agree_date;
        private Object bdcdyh;
        private int is_zjjg;
        private Object area;
        private int gyfs_id;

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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getThe_use() {
            return the_use;
        }

        public void setThe_use(String the_use) {
            this.the_use = the_use;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getLouhao() {
            return louhao;
        }

        public void setLouhao(String louhao) {
            this.louhao = louhao;
        }

        public String getBuildingno() {
            return buildingno;
        }

        public void setBuildingno(String buildingno) {
            this.buildingno = buildingno;
        }

        public String getBuildno() {
            return buildno;
        }

        public void setBuildno(String buildno) {
            this.buildno = buildno;
        }

        public int getCzfs_id() {
            return czfs_id;
        }

        public void setCzfs_id(int czfs_id) {
            this.czfs_id = czfs_id;
        }

        /**
         * Returns the double as stored, with no rounding; formatting for display is left to
         * callers.
         */
        public double getChengjiaojine() {
            return chengjiaojine;
        }

        public void setChengjiaojine(double chengjiaojine) {
            this.chengjiaojine = chengjiaojine;
        }

        public String getDanweixingzhi() {
            return danweixingzhi;
        }

        public void setDanweixingzhi(String danweixingzhi) {
            this.danweixingzhi = danweixingzhi;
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

        public Object getBdcdyh() {
            return bdcdyh;
        }

        public void setBdcdyh(Object bdcdyh) {
            this.bdcdyh = bdcdyh;
        }

        public int getIs_zjjg() {
            return is_zjjg;
        }

        public void setIs_zjjg(int is_zjjg) {
            this.is_zjjg = is_zjjg;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public int getGyfs_id() {
            return gyfs_id;
        }

        public void setGyfs_id(int gyfs_id) {
            this.gyfs_id = gyfs_id;
        }
    }

    /**
     * Five strings with no validation; each list entry is independent, so duplicates are allowed.
     */
    public static class JfQlrBean {

        private String uuid;
        private String client_uuid;
        private String client_name;
        private String cred_no;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Repeats the JfQlrBean fields and adds more, but does not inherit from it, so code handling
     * both lists needs separate paths.
     */
    public static class YfQlrBean {

        private String uuid;
        private String client_uuid;
        private String client_name;
        private String cred_no;
        private String phone;
        private String qlbl;
        /**
         * is_czr, is_workman and need_yushen are ints defaulting to 0, while is_checkin is a
         * String, so the flags in this bean are read two different ways.
         */
        private int is_czr;
        private int is_workman;
        private String is_checkin;
        private int need_yushen;
        /**
         * At most one nested bean per entry; null when unset, so callers must check before reading
         * its members.
         */
        private DlrBean dlr;
        private String address;
        private String zip_code;
        /**
         * An int, so an unset value reads 0 and cannot be told apart from an explicit 0.
         */
        private int cred_type_id;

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

        public int getCred_type_id() {
            return cred_type_id;
        }

        public void setCred_type_id(int cred_type_id) {
            this.cred_type_id = cred_type_id;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        /**
         * Returns the same DlrBean instance it holds, so edits through it change this entry.
         */
        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Static nested type, so it can be built without a YfQlrBean instance and holds no link
         * back to the entry that owns it.
         */
        public static class DlrBean {

            private String uuid;
            private String client_name;
            private String cred_no;
            private String gzs_no;
            /**
             * Kept as text rather than a date type, so no format is enforced and parsing is left
             * to callers.
             */
            private String gzs_date;
            private String is_checkin;
            /**
             * An int defaulting to 0, while this bean's is_checkin is a String.
             */
            private int client_mark;

            public String getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(String is_checkin) {
                this.is_checkin = is_checkin;
            }

            public int getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(int client_mark) {
                this.client_mark = client_mark;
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
}
