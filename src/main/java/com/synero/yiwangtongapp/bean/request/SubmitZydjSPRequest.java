/*
 * Request bean whose outer object carries b_uuid, int gyfs_id and czfs_id, a dsqr string and a
 * list of YfQlrBean entries; each entry holds uuid, an int is_czr, qlbl and one DlrBean with six
 * string fields. Accessors copy nothing and check nothing, so every object reference the caller
 * never sets stays null.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SubmitZydjSPRequest {

    private String b_uuid;
    /**
     * Primitive ints, unlike the gyfsId and czfsId strings of SpfTransHouseSaveRequest; when never
     * set they read as 0.
     */
    private int gyfs_id;
    private int czfs_id;
    private String dsqr;
    /**
     * Kept by reference: the getter returns the very list passed to setYf_qlr, or null if none was
     * set.
     */
    private List<YfQlrBean> yf_qlr;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getGyfs_id() {
        return gyfs_id;
    }

    public void setGyfs_id(int gyfs_id) {
        this.gyfs_id = gyfs_id;
    }

    public int getCzfs_id() {
        return czfs_id;
    }

    public void setCzfs_id(int czfs_id) {
        this.czfs_id = czfs_id;
    }

    public String getDsqr() {
        return dsqr;
    }

    public void setDsqr(String dsqr) {
        this.dsqr = dsqr;
    }

    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * Static nested class, so entries can be created on their own and then added to the outer
     * list.
     */
    public static class YfQlrBean {

        private String uuid;
        private int is_czr;
        private String qlbl;
        /**
         * Only one DlrBean per entry; getDlr returns null when none was attached.
         */
        private DlrBean dlr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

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

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Six string fields, each null until its setter runs; they match the fields of the DlrBean
         * in SubmitYGDJRequest, declared in another order.
         */
        public static class DlrBean {

            private String uuid;
            private String client_mark;
            private String client_name;
            private String cred_no;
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
