/*
 * Request bean with the same shape as SubmitZydjSPRequest plus an int b_agree: the outer object
 * carries b_uuid, int gyfs_id and czfs_id, a dsqr string and a list of YfQlrBean entries, each
 * holding uuid, an int is_czr, a qlbl string and one DlrBean. All accessors read or write a field
 * directly, so building a request means setting each level and attaching the lower objects to the
 * upper ones.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SubmitZydjSPOLDRequest {

    private String b_uuid;
    /**
     * The int fields gyfs_id, czfs_id and b_agree default to 0 when never set, so a 0 here may
     * simply mean unset.
     */
    private int gyfs_id;
    private int czfs_id;
    private String dsqr;
    /**
     * Stored and returned by reference, so changes made to the list after setYf_qlr show up in
     * this request.
     */
    private List<YfQlrBean> yf_qlr;
    private int b_agree;

    public int getB_agree() {
        return b_agree;
    }

    public void setB_agree(int b_agree) {
        this.b_agree = b_agree;
    }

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
     * These nested types are separate classes from the identically named ones in
     * SubmitZydjSPRequest, so a list built for one request cannot be passed to the other without
     * copying field by field.
     */
    public static class YfQlrBean {

        private String uuid;
        /**
         * An int here, whereas CzxxBean in SpfTransHouseSaveRequest keeps is_czr as a String; the
         * default is 0.
         */
        private int is_czr;
        private String qlbl;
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
