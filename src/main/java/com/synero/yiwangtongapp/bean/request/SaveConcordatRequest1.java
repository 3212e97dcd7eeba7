/*
 * Holds the values of one save request as mutable fields behind pass-through getters and setters.
 * It has scalar fields such as b_uuid, sfk_jine, dk_jine, step_id, gyfs and czfs, plus two lists,
 * jf_qlr and yf_qlr, of JfQlrBean entries that can each carry one nested DlrBean. Callers fill an
 * instance through the setters in any order and read it back through the getters; nothing checks,
 * converts or links values, so the last call for a field wins. With no constructor declared, a new
 * instance starts with every int at 0, every double at 0.0 and every String, list and bean at
 * null.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

/**
 * The doc comment below lists sample keys with empty or zero defaults; step_id, gyfs, czfs,
 * tgxy_time and tgxy_pay_days are fields it does not show, and they work the same way as the
 * listed ones.
 */
public class SaveConcordatRequest1 {

    /**
     * b_uuid :
     * b_name :
     * b_country :
     * b_credtype_id : 0
     * b_credno :
     * b_phone :
     * sfk_jine : 0.0
     * sfk_jine_cn :
     * dk_jine : 0.0
     * dk_jine_cn :
     * daikuantype_id : 0
     * sfk_date :
     * sk_jigou_id : 0
     * sk_bank_id : 0
     * dkbl_enddate :
     * need_accumulationfund :
     * zycl : 0
     * jf_qlr : [{"uuid":"","client_name":"","cred_no":"","is_adults":0,"is_zdr":0,"dlr":{"uuid":"","client_name":"","cred_no":"","client_mark":0}}]
     * yf_qlr : [{"uuid":"","client_name":"","cred_no":"","dlr":{"uuid":"","client_name":"","cred_no":"","client_mark":0}}]
     * jfys_jine : 0.0
     * jfys_jine_cn :
     */
    private int step_id;
    private String b_uuid;
    private String b_name;
    private String b_country;
    private int b_credtype_id;
    private String b_credno;
    private String b_phone;
    /**
     * sfk_jine is a double and sfk_jine_cn a separate String; no method derives one from the
     * other, so a caller who changes the number must also set the text, or the two will disagree.
     */
    private double sfk_jine;
    private String sfk_jine_cn;
    /**
     * dk_jine and dk_jine_cn are paired the same way, as are jfys_jine and jfys_jine_cn below;
     * each of these setters touches only its own field.
     */
    private double dk_jine;
    private String dk_jine_cn;
    private int daikuantype_id;
    /**
     * sfk_date and dkbl_enddate are plain Strings; no format is parsed or checked, so whatever
     * text is set is exactly what the getter returns.
     */
    private String sfk_date;
    private int sk_jigou_id;
    private int sk_bank_id;
    private String dkbl_enddate;
    /**
     * Kept as a String rather than a flag, so any text, empty or null included, is stored as
     * given.
     */
    private String need_accumulationfund;
    private int zycl;
    private double jfys_jine;
    private String jfys_jine_cn;

    /**
     * An unset gyfs reads as 0, which cannot be told apart from an explicit 0; the same holds for
     * czfs, step_id, zycl and every other int field here.
     */
    private int gyfs;

    public String getTgxy_time() {
        return tgxy_time;
    }

    public void setTgxy_time(String tgxy_time) {
        this.tgxy_time = tgxy_time;
    }

    public String getTgxy_pay_days() {
        return tgxy_pay_days;
    }

    public void setTgxy_pay_days(String tgxy_pay_days) {
        this.tgxy_pay_days = tgxy_pay_days;
    }


    /**
     * tgxy_time and tgxy_pay_days are both Strings; neither is checked to be numeric or to follow
     * any format.
     */
    private String tgxy_time;
    private String tgxy_pay_days;

    public int getGyfs() {
        return gyfs;
    }

    public void setGyfs(int gyfs) {
        this.gyfs = gyfs;
    }

    public int getCzfs() {
        return czfs;
    }

    public void setCzfs(int czfs) {
        this.czfs = czfs;
    }

    /**
     * czfs is an int here but a String in SaveGYFSRequest, so copying a value between the two
     * requests needs a conversion between number and text.
     */
    private int czfs;
    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }


    
    /**
     * Both lists are typed as JfQlrBean, so yf_qlr entries also carry is_adults, is_zdr, is_czr
     * and qlbl even though the sample lists fewer keys for yf_qlr; a null list, the default, and
     * an empty list are different states.
     */
    private List<JfQlrBean> jf_qlr;
    private List<JfQlrBean> yf_qlr;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getB_country() {
        return b_country;
    }

    public void setB_country(String b_country) {
        this.b_country = b_country;
    }

    public int getB_credtype_id() {
        return b_credtype_id;
    }

    public void setB_credtype_id(int b_credtype_id) {
        this.b_credtype_id = b_credtype_id;
    }

    public String getB_credno() {
        return b_credno;
    }

    public void setB_credno(String b_credno) {
        this.b_credno = b_credno;
    }

    public String getB_phone() {
        return b_phone;
    }

    public void setB_phone(String b_phone) {
        this.b_phone = b_phone;
    }

    public double getSfk_jine() {
        return sfk_jine;
    }

    public void setSfk_jine(double sfk_jine) {
        this.sfk_jine = sfk_jine;
    }

    public String getSfk_jine_cn() {
        return sfk_jine_cn;
    }

    public void setSfk_jine_cn(String sfk_jine_cn) {
        this.sfk_jine_cn = sfk_jine_cn;
    }

    public double getDk_jine() {
        return dk_jine;
    }

    public void setDk_jine(double dk_jine) {
        this.dk_jine = dk_jine;
    }

    public String getDk_jine_cn() {
        return dk_jine_cn;
    }

    public void setDk_jine_cn(String dk_jine_cn) {
        this.dk_jine_cn = dk_jine_cn;
    }

    public int getDaikuantype_id() {
        return daikuantype_id;
    }

    public void setDaikuantype_id(int daikuantype_id) {
        this.daikuantype_id = daikuantype_id;
    }

    public String getSfk_date() {
        return sfk_date;
    }

    public void setSfk_date(String sfk_date) {
        this.sfk_date = sfk_date;
    }

    public int getSk_jigou_id() {
        return sk_jigou_id;
    }

    public void setSk_jigou_id(int sk_jigou_id) {
        this.sk_jigou_id = sk_jigou_id;
    }

    public int getSk_bank_id() {
        return sk_bank_id;
    }

    public void setSk_bank_id(int sk_bank_id) {
        this.sk_bank_id = sk_bank_id;
    }

    public String getDkbl_enddate() {
        return dkbl_enddate;
    }

    public void setDkbl_enddate(String dkbl_enddate) {
        this.dkbl_enddate = dkbl_enddate;
    }

    public String getNeed_accumulationfund() {
        return need_accumulationfund;
    }

    public void setNeed_accumulationfund(String need_accumulationfund) {
        this.need_accumulationfund = need_accumulationfund;
    }

    public int getZycl() {
        return zycl;
    }

    public void setZycl(int zycl) {
        this.zycl = zycl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this request; getYf_qlr works the same way.
     */
    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here; setYf_qlr works the same way.
     */
    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public List<JfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<JfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    public double getJfys_jine() {
        return jfys_jine;
    }

    public void setJfys_jine(double jfys_jine) {
        this.jfys_jine = jfys_jine;
    }

    public String getJfys_jine_cn() {
        return jfys_jine_cn;
    }

    public void setJfys_jine_cn(String jfys_jine_cn) {
        this.jfys_jine_cn = jfys_jine_cn;
    }

    /**
     * Static nested, so entries can be built without an enclosing request object, and this one
     * type backs both jf_qlr and yf_qlr.
     */
    public static class JfQlrBean {
        /**
         * uuid :
         * client_name :
         * cred_no :
         * is_adults : 0
         * is_zdr : 0
         * dlr : {"uuid":"","client_name":"","cred_no":"","client_mark":0}
         */

        private String uuid;
        private String client_name;
        private String cred_no;
        /**
         * is_adults, is_zdr and is_czr are ints, so any int value is accepted and an unset one
         * reads as 0; SaveGYFSRequest.QlrBean keeps is_adults and is_czr as Strings instead.
         */
        private int is_adults;
        private int is_zdr;
        private int is_czr;
        /**
         * At most one DlrBean per entry; it stays null until setDlr is called.
         */
        private DlrBean dlr;
        private String qlbl;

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

        public int getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(int is_adults) {
            this.is_adults = is_adults;
        }

        public int getIs_zdr() {
            return is_zdr;
        }

        public void setIs_zdr(int is_zdr) {
            this.is_zdr = is_zdr;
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

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Static nested inside JfQlrBean; here client_mark is an int, whereas the DlrBean types of
         * the loan and mortgage requests keep it as a String.
         */
        public static class DlrBean {
            /**
             * uuid :
             * client_name :
             * cred_no :
             * client_mark : 0
             */

            private String uuid;
            private String client_name;
            private String cred_no;
            private int client_mark;
            /**
             * gzs_no and gzs_date have package-private access instead of private, so other classes
             * in this package can read or write them directly without going through the accessors
             * below.
             */
            String gzs_no;
            String gzs_date;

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
}
