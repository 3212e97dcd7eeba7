/*
 * Holds one save request as mutable fields: Strings real_id, property_no, address, acreage, area,
 * is_ddhy, b_uuid and house_price, and a list of QlrBean entries that may each carry one DlrBean.
 * Every accessor only stores or returns its field, so no value is parsed, trimmed or checked, and
 * number-like values such as acreage or house_price stay as text. With no constructor declared,
 * every field starts as null.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveLoanJRequest {
    private String real_id;
    private String property_no;
    private String address;
    /**
     * acreage and area are separate fields with nothing linking them; setting one leaves the other
     * as it was.
     */
    private String acreage;
    /**
     * is_ddhy is a String rather than a boolean or int, so any text is stored as given and an
     * unset value reads as null.
     */
    private String is_ddhy;

    public String getIs_ddhy() {
        return is_ddhy;
    }

    public void setIs_ddhy(String is_ddhy) {
        this.is_ddhy = is_ddhy;
    }

    private String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    private String b_uuid;
    private String house_price;
    /**
     * uuid :
     * client_name :
     * cred_no :
     * dlr : {"uuid":"","client_name":"","cred_no":"","client_mark":"","gzs_no":"","gzs_date":""}
     */

    private List<QlrBean> qlr;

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

    public String getHouse_price() {
        return house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    /**
     * Returns the stored list, not a copy; changes made through it alter this request, and setQlr
     * likewise keeps the caller's list by reference.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * Static nested and separate from the same-shaped QlrBean types in SaveLoanYRequest and
     * SaveMortgageRequest; Java treats them as unrelated types, so entries cannot be moved between
     * these requests without copying them field by field.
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
         * Every field here, client_mark included, is a private String; SaveConcordatRequest1 keeps
         * client_mark as an int and leaves gzs_no and gzs_date package-private.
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
