/*
 * Gathers one submission as a flat set of fields plus two lists, jf_qlr and yf_qlr. Their elements
 * are JfQlrBean objects, and each of those may hold a nested DlrBean. Callers build the object
 * with setters and read it with getters. No method computes, validates or links one field to
 * another, and the lists and nested beans are stored and returned as the same references. The
 * doubles dk_jine, house_price and jfys_jine have separately set string companions, and many
 * numeric-looking values are Strings, so any arithmetic or comparison must first parse them.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveConcordatRequest {


    /**
     * sub_client_uuid : 1ef72ea1a7784cf59469ce16f919b0fa
     * loan_b_uuid : 241205e3c00948c4a9ef0a17a4eab491
     * dk_jine : 12455.0
     * is_zjjg : 0
     * file_id : 1115c32b68ce45e597f8093f47df8283
     * b_uuid : 5f0fedd3b81c4c42ba1252c698c81b2c
     * step_id : 1
     * s_name :
     * s_country :
     * s_credtype_id : 0
     * s_credno :
     * s_phone :
     * address :
     * chanbie :
     * jiegou :
     * yongtu :100
     * jianzhumianji : 300
     * building_floor_amount : 7
     * house_at_floor : 2
     * property_no : pcvalue
     * qlr_name : qlr_namevalue
     * gyr_name : gyr_namevalue
     * shiyongquanmianji : shiyongquanmianjivalue
     * quanlixingzhi : quanlixingzhivalue
     * start_date : start_datevalue
     * end_date : end_datevalue
     * house_price : 2
     * house_price_cn : 1
     * jg_credtype_id : 1
     * jg_credno : 0
     * jfys_jine : 0
     * jfys_jine_cn : 0
     * jf_date : jf_datevalue
     * yj_date : yj_datevalue
     * house_inout : house_inoutvalue
     * house_money_type : 1
     * register_endtime : register_endtimevalue
     * pact_copys : 1
     * zycl : 1
     * jf_qlr : [{"uuid":"lala","dlr":{"uuid":"111"}}]
     * yf_qlr : [{"uuid":"lala","dlr":{"uuid":"111"}}]
     */

    private String sub_client_uuid;
    /**
     * loan_b_uuid and b_uuid are separate strings; nothing here checks that either is set or that
     * they differ.
     */
    private String loan_b_uuid;
    /**
     * A double, so the sample value 12455.0 is exact, but decimal fractions such as 0.1 are stored
     * only approximately and sums of several values can drift slightly.
     */
    private double dk_jine;
    /**
     * An int flag; an unset value reads as 0, the same as the sample, so an omitted flag and an
     * explicit 0 look alike.
     */
    private int is_zjjg;
    private String file_id;
    private String b_uuid;
    /**
     * An int here, while PersonFinanceRequest holds step_id as a String. Moving a value between
     * them needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on
     * non-digit text.
     */
    private int step_id;
    private String s_name;
    private String s_country;
    /**
     * An int id that defaults to 0, which is also the sample value; the s_ string fields around it
     * all start null.
     */
    private int s_credtype_id;
    private String s_credno;
    private String s_phone;
    private String address;
    private String chanbie;
    private String jiegou;
    /**
     * yongtu and jianzhumianji are Strings even where the sample shows digits, so no numeric range
     * is enforced and values pass through unchanged.
     */
    private String yongtu;
    private String jianzhumianji;
    /**
     * building_floor_amount and house_at_floor are Strings, and comparing them as text misorders
     * multi-digit values: "10" sorts before "7". Parse both with Integer.parseInt before checking,
     * for example, that 2 lies within 7.
     */
    private String building_floor_amount;
    private String house_at_floor;
    private String property_no;
    private String qlr_name;
    private String gyr_name;
    private String shiyongquanmianji;
    private String quanlixingzhi;
    /**
     * start_date, end_date, jf_date, yj_date and register_endtime are free strings; neither their
     * format nor their order is checked.
     */
    private String start_date;
    private String end_date;
    /**
     * house_price is a double, while house_price_cn is a String set on its own. Nothing derives
     * one from the other, and the sample pairs 2 with 1.
     */
    private double house_price;
    private String house_price_cn;
    /**
     * jg_credtype_id is an int that defaults to 0, while jg_credno is a String; the sample shows 1
     * and 0.
     */
    private int jg_credtype_id;
    private String jg_credno;
    /**
     * Same pairing as house_price: jfys_jine and jfys_jine_cn are independent, and each is 0 in
     * the sample.
     */
    private double jfys_jine;
    private String jfys_jine_cn;
    private String jf_date;
    private String yj_date;
    private String house_inout;
    /**
     * house_money_type and pact_copys hold numbers as Strings (sample 1), so a copy count must be
     * parsed before it is used in arithmetic.
     */
    private String house_money_type;
    private String register_endtime;
    private String pact_copys;
    /**
     * An int, unlike the String pact_copys beside it; an unset value reads as 0.
     */
    private int zycl;
    /**
     * Both lists use JfQlrBean as their element type, so one class serves both sides. Each list is
     * null until set and is returned as the same reference, so changes made through the getter
     * reach this request.
     */
    private List<JfQlrBean> jf_qlr;
    private List<JfQlrBean> yf_qlr;

    public String getSub_client_uuid() {
        return sub_client_uuid;
    }

    public void setSub_client_uuid(String sub_client_uuid) {
        this.sub_client_uuid = sub_client_uuid;
    }

    public String getLoan_b_uuid() {
        return loan_b_uuid;
    }

    public void setLoan_b_uuid(String loan_b_uuid) {
        this.loan_b_uuid = loan_b_uuid;
    }

    public double getDk_jine() {
        return dk_jine;
    }

    public void setDk_jine(double dk_jine) {
        this.dk_jine = dk_jine;
    }

    public int getIs_zjjg() {
        return is_zjjg;
    }

    public void setIs_zjjg(int is_zjjg) {
        this.is_zjjg = is_zjjg;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getS_country() {
        return s_country;
    }

    public void setS_country(String s_country) {
        this.s_country = s_country;
    }

    public int getS_credtype_id() {
        return s_credtype_id;
    }

    public void setS_credtype_id(int s_credtype_id) {
        this.s_credtype_id = s_credtype_id;
    }

    public String getS_credno() {
        return s_credno;
    }

    public void setS_credno(String s_credno) {
        this.s_credno = s_credno;
    }

    public String getS_phone() {
        return s_phone;
    }

    public void setS_phone(String s_phone) {
        this.s_phone = s_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChanbie() {
        return chanbie;
    }

    public void setChanbie(String chanbie) {
        this.chanbie = chanbie;
    }

    public String getJiegou() {
        return jiegou;
    }

    public void setJiegou(String jiegou) {
        this.jiegou = jiegou;
    }

    public String getYongtu() {
        return yongtu;
    }

    public void setYongtu(String yongtu) {
        this.yongtu = yongtu;
    }

    public String getJianzhumianji() {
        return jianzhumianji;
    }

    public void setJianzhumianji(String jianzhumianji) {
        this.jianzhumianji = jianzhumianji;
    }

    public String getBuilding_floor_amount() {
        return building_floor_amount;
    }

    public void setBuilding_floor_amount(String building_floor_amount) {
        this.building_floor_amount = building_floor_amount;
    }

    public String getHouse_at_floor() {
        return house_at_floor;
    }

    public void setHouse_at_floor(String house_at_floor) {
        this.house_at_floor = house_at_floor;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }

    public String getQlr_name() {
        return qlr_name;
    }

    public void setQlr_name(String qlr_name) {
        this.qlr_name = qlr_name;
    }

    public String getGyr_name() {
        return gyr_name;
    }

    public void setGyr_name(String gyr_name) {
        this.gyr_name = gyr_name;
    }

    public String getShiyongquanmianji() {
        return shiyongquanmianji;
    }

    public void setShiyongquanmianji(String shiyongquanmianji) {
        this.shiyongquanmianji = shiyongquanmianji;
    }

    public String getQuanlixingzhi() {
        return quanlixingzhi;
    }

    public void setQuanlixingzhi(String quanlixingzhi) {
        this.quanlixingzhi = quanlixingzhi;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public double getHouse_price() {
        return house_price;
    }

    public void setHouse_price(double house_price) {
        this.house_price = house_price;
    }

    public String getHouse_price_cn() {
        return house_price_cn;
    }

    public void setHouse_price_cn(String house_price_cn) {
        this.house_price_cn = house_price_cn;
    }

    public int getJg_credtype_id() {
        return jg_credtype_id;
    }

    public void setJg_credtype_id(int jg_credtype_id) {
        this.jg_credtype_id = jg_credtype_id;
    }

    public String getJg_credno() {
        return jg_credno;
    }

    public void setJg_credno(String jg_credno) {
        this.jg_credno = jg_credno;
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

    public String getJf_date() {
        return jf_date;
    }

    public void setJf_date(String jf_date) {
        this.jf_date = jf_date;
    }

    public String getYj_date() {
        return yj_date;
    }

    public void setYj_date(String yj_date) {
        this.yj_date = yj_date;
    }

    public String getHouse_inout() {
        return house_inout;
    }

    public void setHouse_inout(String house_inout) {
        this.house_inout = house_inout;
    }

    public String getHouse_money_type() {
        return house_money_type;
    }

    public void setHouse_money_type(String house_money_type) {
        this.house_money_type = house_money_type;
    }

    public String getRegister_endtime() {
        return register_endtime;
    }

    public void setRegister_endtime(String register_endtime) {
        this.register_endtime = register_endtime;
    }

    public String getPact_copys() {
        return pact_copys;
    }

    public void setPact_copys(String pact_copys) {
        this.pact_copys = pact_copys;
    }

    public int getZycl() {
        return zycl;
    }

    public void setZycl(int zycl) {
        this.zycl = zycl;
    }

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public List<JfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<JfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * One list element. The sample keys are uuid and dlr, but the class also carries client_name,
     * cred_no and is_adults, all independent and unchecked.
     */
    public static class JfQlrBean {
        /**
         * uuid : lala
         * dlr : {"uuid":"111"}
         */

        private String client_name;
        private String cred_no;
        private String uuid;
        /**
         * Optional: it stays null unless setDlr is called, so code that calls getDlr().getUuid()
         * must check for null first.
         */
        private DlrBean dlr;
        /**
         * An int flag rather than a boolean; any int is accepted, and an unset value reads as 0.
         */
        private int is_adults;

        public int getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(int is_adults) {
            this.is_adults = is_adults;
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
         * Nested object under each list element. Besides uuid, client_name and cred_no, which
         * repeat the outer bean's names, it holds gzs_no, gzs_date and an int client_mark.
         */
        public static class DlrBean {
            /**
             * uuid : 111
             */
            String gzs_no;
            String gzs_date;
            /**
             * An int that defaults to 0; no range is checked.
             */
            private int client_mark;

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

            /**
             * Declared after the methods but otherwise like the earlier fields. Because their
             * names mirror JfQlrBean's, the outer and inner objects each keep their own
             * client_name, cred_no and uuid.
             */
            private String client_name;
            private String cred_no;
            private String uuid;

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
