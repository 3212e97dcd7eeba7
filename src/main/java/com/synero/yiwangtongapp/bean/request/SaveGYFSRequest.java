/*
 * Carries a save request made of a few scalar values and a list of QlrBean entries, all as mutable
 * fields with pass-through accessors and no checks. gyfs is an int while czfs, status_id and
 * real_id are Strings, so an unset gyfs reads as 0 but the String fields read as null. Callers set
 * the fields in any order and pass the object on; the qlr list is held by reference, not copied.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveGYFSRequest {
    /**
     * gyfs : 0
     * address :
     * property_no :
     * b_uuid :
     * qlr : [{"uuid":"","client_name":"","cred_no":"","is_adults":"","qlbl":"","is_czr":""}]
     */

    private int gyfs;
    private String address;
    private String property_no;
    private String b_uuid;
    private String real_id;
    private String status_id;
    private List<QlrBean> qlr;

    /**
     * czfs is a String here but an int in SaveConcordatRequest1, so a value copied between the two
     * requests needs converting between text and number.
     */
    private String czfs;

    public String getCzfs() {
        return czfs;
    }

    public void setCzfs(String czfs) {
        this.czfs = czfs;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getReal_id() {
        return real_id;
    }

    public void setReal_id(String real_id) {
        this.real_id = real_id;
    }

    public int getGyfs() {
        return gyfs;
    }

    public void setGyfs(int gyfs) {
        this.gyfs = gyfs;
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

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    /**
     * Returns the stored list itself, so entries added or removed through the result change this
     * request.
     */
    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    /**
     * qlr_id is an int that the sample below does not list, so it reads as 0 until set; is_adults,
     * qlbl and is_czr are Strings, so any text is accepted and nothing checks it.
     */
    public static class QlrBean {
        /**
         * uuid :
         * client_name :
         * cred_no :
         * is_adults :
         * qlbl :
         * is_czr :
         */
        private int qlr_id;
        private String uuid;
        private String client_name;
        private String cred_no;
        private String is_adults;
        private String qlbl;
        private String is_czr;

        public int getQlr_id() {
            return qlr_id;
        }

        public void setQlr_id(int qlr_id) {
            this.qlr_id = qlr_id;
        }

        public String getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(String is_czr) {
            this.is_czr = is_czr;
        }

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public String getCred_no() {
            return cred_no;
        }

        public void setCred_no(String cred_no) {
            this.cred_no = cred_no;
        }

        public String getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(String is_adults) {
            this.is_adults = is_adults;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
