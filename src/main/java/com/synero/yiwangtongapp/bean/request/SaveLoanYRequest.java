/*
 * Holds one save request as mutable fields with plain accessors: ids such as bank_am_uuid, b_uuid,
 * bank_id and sub_bank_id, the names bk_name and bk_sub_name, a loan_price kept as text, two card
 * numbers, agree_zx, and a qlr list whose QlrBean entries can each hold one DlrBean. bank_id and
 * sub_bank_id are ints, so unset they read as 0, while every other scalar field is a String that
 * reads as null until set. No method checks, converts or links values, and the qlr list is stored
 * and returned by reference.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveLoanYRequest {
    private String bank_am_uuid;
    private String b_uuid;
    private String loan_price;
    /**
     * bank_id and sub_bank_id are ints here but Strings in SaveMortgageRequest, so copying them
     * between the two requests means converting between number and text.
     */
    private int bank_id;
    private int sub_bank_id;
    /**
     * agree_zx is a String, not a boolean, so any text is stored and nothing here interprets it.
     */
    private String agree_zx;
    /**
     * Nothing ties bk_name and bk_sub_name to bank_id and sub_bank_id; changing any one of them
     * leaves the others as they were.
     */
    private String bk_name;
    private String bk_sub_name;
    /**
     * Both card numbers are Strings, so no leading digits are lost to numeric conversion, and no
     * length or format is checked.
     */
    private String dk_bank_card_no;
    private String gjj_card_no;

    public String getBk_name() {
        return bk_name;
    }

    public void setBk_name(String bk_name) {
        this.bk_name = bk_name;
    }

    public String getBk_sub_name() {
        return bk_sub_name;
    }

    public void setBk_sub_name(String bk_sub_name) {
        this.bk_sub_name = bk_sub_name;
    }

    public String getDk_bank_card_no() {
        return dk_bank_card_no;
    }

    public void setDk_bank_card_no(String dk_bank_card_no) {
        this.dk_bank_card_no = dk_bank_card_no;
    }

    public String getGjj_card_no() {
        return gjj_card_no;
    }

    public void setGjj_card_no(String gjj_card_no) {
        this.gjj_card_no = gjj_card_no;
    }

    public String getAgree_zx() {
        return agree_zx;
    }

    public void setAgree_zx(String agree_zx) {
        this.agree_zx = agree_zx;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getLoan_price() {
        return loan_price;
    }

    public void setLoan_price(String loan_price) {
        this.loan_price = loan_price;
    }

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public int getSub_bank_id() {
        return sub_bank_id;
    }

    public void setSub_bank_id(int sub_bank_id) {
        this.sub_bank_id = sub_bank_id;
    }

    public String getBank_am_uuid() {
        return bank_am_uuid;
    }

    public void setBank_am_uuid(String bank_am_uuid) {
        this.bank_am_uuid = bank_am_uuid;
    }

    /**
     * uuid :
     * client_name :
     * cred_no :
     * dlr : {"uuid":"","client_name":"","cred_no":"","client_mark":"","gzs_no":"","gzs_date":""}
     */

    private List<QlrBean> qlr;

    /**
     * Returns the stored list itself; entries added or removed through it change this request, and
     * setQlr keeps the caller's list without copying.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * Static nested and a distinct type from the same-shaped QlrBean in SaveLoanJRequest and
     * SaveMortgageRequest, so entries are not interchangeable between those requests.
     */
    public static class QlrBean {
        private String uuid;
        private String client_name;
        private String cred_no;
        private DlrBean dlr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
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

        /**
         * All six fields, client_mark included, are Strings; an unset one reads as null, and dlr
         * itself stays null on its QlrBean until setDlr is called.
         */
        public static class DlrBean {
            /**
             * uuid :
             * client_name :
             * cred_no :
             * client_mark :
             * gzs_no :
             * gzs_date :
             */

            private String uuid;
            private String client_name;
            private String cred_no;
            private String client_mark;
            private String gzs_no;
            private String gzs_date;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(String client_mark) {
                this.client_mark = client_mark;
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
        }
    }
}
