/*
 * Holds a response with a BizBean, a ChangePapersBean, a list of JfQlrBean entries and several
 * scalar fields, all read and written through plain accessors with no computation. Each JfQlrBean
 * may in turn carry one DlrBean, giving a three-level path such as
 * getJf_qlr().get(i).getDlr().getClient_name(), where every step can be null. The int fields read
 * 0 and the reference fields null until set, so callers decide for themselves how to treat those
 * defaults. The nested types here are distinct from those in getCcdRemoveResponse, and some field
 * types differ between them.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class getChangePapersResponse {


    /**
     * biz
     * change_papers
     * jf_qlr
     */

    private BizBean biz;
    private ChangePapersBean change_papers;
    /**
     * Top-level value, kept apart from the is_checkin carried by each JfQlrBean and each DlrBean.
     */
    private int is_checkin;
    private int is_workman;
    /**
     * Primitive int holding 0 until set. The meaning of particular values is not defined in this
     * class.
     */
    private int cur_user_role;
    private int enable_checkin;
    /**
     * Kept as a String while the neighbouring flags are ints, so comparisons on it are text
     * comparisons and its unset value is null rather than 0.
     */
    private String zizhi_uploaded;
    /**
     * Stored and returned as the same list reference, and getJf_qlr gives null until a list is
     * set.
     */
    private List<JfQlrBean> jf_qlr;

    public String getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(String zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public ChangePapersBean getChange_papers() {
        return change_papers;
    }

    public void setChange_papers(ChangePapersBean change_papers) {
        this.change_papers = change_papers;
    }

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

    public int getCur_user_role() {
        return cur_user_role;
    }

    public void setCur_user_role(int cur_user_role) {
        this.cur_user_role = cur_user_role;
    }

    public int getEnable_checkin() {
        return enable_checkin;
    }

    public void setEnable_checkin(int enable_checkin) {
        this.enable_checkin = enable_checkin;
    }

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    /**
     * Separate from the BizBean in getCcdRemoveResponse. Here real_id and serial_no are Strings
     * and concordat_no is an Object, the reverse of that class, so values cannot be moved between
     * the two without conversion.
     */
    public static class BizBean {


        /**
         * Ordinary String field like the others: it is null until setDsqr runs and is returned
         * unchanged by getDsqr.
         */
        private String dsqr;

        /**
         * b_uuid :
         * type_id :
         * client_uuid :
         * status_id :
         * status_remark :
         * pay_code :
         * pay_price :
         * pay_status :
         * child_type_id :
         * submit_date :
         * submit_stamp :
         * serial_no :
         * bdc_serial_no :
         * title :
         * real_id :
         * sub_client_uuid :
         * step_name :
         * step_id :
         * concordat_no :
         * ccd_from :
         */

        private String b_uuid;
        private int type_id;
        private String client_uuid;
        private int status_id;
        private String status_remark;
        /**
         * Object-typed, like sub_client_uuid, step_name and concordat_no. The stored value has no
         * declared type, so callers test it with instanceof before use.
         */
        private Object pay_code;
        private int pay_price;
        private int pay_status;
        private int child_type_id;
        private String submit_date;
        /**
         * A long, unlike the int fields around it, so it can hold values above 2,147,483,647
         * without overflow.
         */
        private long submit_stamp;
        private String serial_no;
        private String bdc_serial_no;
        private String title;
        private String real_id;
        private Object sub_client_uuid;
        private Object step_name;
        private int step_id;
        private Object concordat_no;
        private int ccd_from;

        public String getDsqr() {
            return dsqr;
        }

        public void setDsqr(String dsqr) {
            this.dsqr = dsqr;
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
     * Ten values, all Strings, including acreage. Any numeric use of acreage therefore needs a
     * parse such as Double.parseDouble, which throws NumberFormatException for non-numeric text
     * and NullPointerException for null.
     */
    public static class ChangePapersBean {
        /**
         * b_uuid :
         * address :
         * property_no :
         * bdcdyh
         * category :
         * acreage :
         * the_use :
         * yong_hai_lx :
         * building_type :
         * lin_zhong : 林种
         */

        private String b_uuid;
        private String address;
        private String property_no;
        private String bdcdyh;
        private String category;
        private String acreage;
        private String the_use;
        private String yong_hai_lx;
        private String building_type;
        private String lin_zhong;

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

        public String getProperty_no() {
            return property_no;
        }

        public void setProperty_no(String property_no) {
            this.property_no = property_no;
        }

        public String getBdcdyh() {
            return bdcdyh;
        }

        public void setBdcdyh(String bdcdyh) {
            this.bdcdyh = bdcdyh;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * Returns the text exactly as stored; no trimming or number conversion happens here.
         */
        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getThe_use() {
            return the_use;
        }

        public void setThe_use(String the_use) {
            this.the_use = the_use;
        }

        public String getYong_hai_lx() {
            return yong_hai_lx;
        }

        public void setYong_hai_lx(String yong_hai_lx) {
            this.yong_hai_lx = yong_hai_lx;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }

        public String getLin_zhong() {
            return lin_zhong;
        }

        public void setLin_zhong(String lin_zhong) {
            this.lin_zhong = lin_zhong;
        }
    }

    /**
     * One entry of jf_qlr. Its dlr field is a nested DlrBean that stays null when no value was
     * set, so reading through getDlr needs a null check.
     */
    public static class JfQlrBean {
        /**
         * uuid :
         * client_name :
         * cred_no :
         * is_workman :
         * dlr : 代理人
         * is_checkin :
         */

        private String uuid;
        private String client_name;
        private String cred_no;
        private int is_workman;
        private int is_checkin;
        /**
         * A single object, not a list, so each entry holds at most one DlrBean.
         */
        private DlrBean dlr;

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

        /**
         * Returns the stored reference directly, so changes made through it alter this entry's
         * DlrBean.
         */
        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Seven fields: two ints (client_mark, is_checkin) that read 0 when unset and five Strings
         * that read null. gzs_date is kept as text, so any date handling needs explicit parsing.
         */
        public static class DlrBean {
            /**
             * client_mark :
             * gzs_date :
             * gzs_no :
             * uuid :
             * client_name :
             * cred_no :
             * is_checkin :
             */

            private int client_mark;
            private String gzs_date;
            private String gzs_no;
            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * Belongs to this DlrBean only. It is stored apart from the enclosing JfQlrBean's
             * is_checkin and from the top-level one, and nothing keeps the three in step.
             */
            private int is_checkin;

            public int getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(int client_mark) {
                this.client_mark = client_mark;
            }

            public String getGzs_date() {
                return gzs_date;
            }

            public void setGzs_date(String gzs_date) {
                this.gzs_date = gzs_date;
            }

            public String getGzs_no() {
                return gzs_no;
            }

            public void setGzs_no(String gzs_no) {
                this.gzs_no = gzs_no;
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

            public int getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(int is_checkin) {
                this.is_checkin = is_checkin;
            }
        }
    }
}
