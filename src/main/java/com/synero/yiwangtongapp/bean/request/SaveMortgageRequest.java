/*
 * Holds one save request as mutable String fields with pass-through accessors, plus a qlr list of
 * QlrBean entries that may each carry one DlrBean. Unlike SaveLoanYRequest, bank_id and
 * sub_bank_id are Strings here, and the class adds real_id, status_id, property_no, address and
 * acreage while having no bk_name, bk_sub_name or gjj_card_no. Nothing validates or converts
 * values, every field is null until set, and the list is stored and returned by reference.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveMortgageRequest {
    private String real_id;
    private String status_id;
    private String property_no;
    private String address;
    private String acreage;
    /**
     * loan_price is text, so nothing here rounds it or checks that it is numeric.
     */
    private String loan_price;
    private String agree_zx;
    private String dk_bank_card_no;
    private String b_uuid;
    /**
     * bank_id is a String here, so an unset value reads as null rather than the 0 an unset int
     * would give in SaveLoanYRequest.
     */
    private String bank_id;

    /**
     * uuid :
     * client_name :
     * cred_no :
     * dlr : {"uuid":"","client_name":"","cred_no":"","client_mark":"","gzs_no":"","gzs_date":""}
     */

    private List<QlrBean> qlr;
    /**
     * sub_bank_id is a String like bank_id; nothing here checks that the two belong together.
     */
    private String sub_bank_id;
    private String bank_am_uuid;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * request.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    /**
     * Keeps a reference to the caller's list; later changes the caller makes to it show up here.
     */
    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    public String getDk_bank_card_no() {
        return dk_bank_card_no;
    }

    public void setDk_bank_card_no(String dk_bank_card_no) {
        this.dk_bank_card_no = dk_bank_card_no;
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

    public String getReal_id() {
        return real_id;
    }

    public void setReal_id(String real_id) {
        this.real_id = real_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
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

    public String getLoan_price() {
        return loan_price;
    }

    public void setLoan_price(String loan_price) {
        this.loan_price = loan_price;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getSub_bank_id() {
        return sub_bank_id;
    }

    public void setSub_bank_id(String sub_bank_id) {
        this.sub_bank_id = sub_bank_id;
    }

    public String getBank_am_uuid() {
        return bank_am_uuid;
    }

    public void setBank_am_uuid(String bank_am_uuid) {
        this.bank_am_uuid = bank_am_uuid;
    }

    /**
     * Static nested and a separate type from the same-shaped QlrBean in the two loan requests, so
     * entries must be copied field by field to move between them.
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
         * Same six private String fields as the DlrBean types in the two loan requests, each read
         * or written only through its accessor.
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

            /**
             * client_mark is a String here, so any text is accepted; SaveConcordatRequest1 stores
             * it as an int.
             */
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
