/*
 * Builds one nested object: the top-level fields b_uuid, need_yushen, DSQR, sdqld and czfs_id,
 * plus three lists, qlr, yf_qlr and jf_qlr, each with its own element type. QlrBean entries carry
 * qlbl, is_czr and gyfs_id per uuid, while YfQlrBean and JfQlrBean entries each pair a uuid with
 * one nested dlr object. Every level is a plain getter and setter bean, so the caller assembles
 * the whole tree and no method checks, copies or links one part to another.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class editTransRegRequest {

    private String b_uuid;
    private String need_yushen;
    /**
     * The field DSQR is upper case, so its accessors are getDSQR and setDSQR rather than the
     * lower-case form the other fields use.
     */
    private String DSQR;
    /**
     * sdqld and czfs_id are int and read 0 when unset. saveClientConfigRequest holds an sdqld as a
     * String instead.
     */
    private int sdqld;
    private int czfs_id;
    /**
     * The three lists are stored by reference and stay null until their setters run, so a reader
     * must check for null before iterating.
     */
    private List<QlrBean> qlr;
    private List<YfQlrBean> yf_qlr;
    private List<JfQlrBean> jf_qlr;

    public String getNeed_yushen() {
        return need_yushen;
    }

    public void setNeed_yushen(String need_yushen) {
        this.need_yushen = need_yushen;
    }

    public String getDSQR() {
        return DSQR;
    }

    public void setDSQR(String DSQR) {
        this.DSQR = DSQR;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getCzfs_id() {
        return czfs_id;
    }

    public void setCzfs_id(int czfs_id) {
        this.czfs_id = czfs_id;
    }

    public int getSdqld() {
        return sdqld;
    }

    public void setSdqld(int sdqld) {
        this.sdqld = sdqld;
    }

    public List<QlrBean> getQlr() {
        return qlr;
    }

    public void setQlr(List<QlrBean> qlr) {
        this.qlr = qlr;
    }

    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public static class QlrBean {

        private String uuid;
        /**
         * qlbl is a String, while is_czr and gyfs_id are int, so is_czr reads 0 if never set.
         * saveChangePapersRequest's JfQlrBean keeps is_czr as a String.
         */
        private String qlbl;
        private int is_czr;
        private int gyfs_id;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public int getGyfs_id() {
            return gyfs_id;
        }

        public void setGyfs_id(int gyfs_id) {
            this.gyfs_id = gyfs_id;
        }
    }

    public static class YfQlrBean {

        private String uuid;
        /**
         * A YfQlrBean holds at most one dlr. The setter accepts a null dlr, and the getter then
         * returns null.
         */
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

        /**
         * DlrBean and JfQlrBean.DlrBeanX declare the same six String fields but are distinct
         * classes, so a value of one cannot be assigned to a field of the other without copying
         * each field.
         */
        public static class DlrBean {

            private String uuid;
            private String client_name;
            private String cred_no;
            /**
             * gzs_date is a String stored without parsing, so any format the caller writes is kept
             * as is.
             */
            private String gzs_date;
            private String gzs_no;
            private String client_mark;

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

            public String getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(String client_mark) {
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

    public static class JfQlrBean {

        private String uuid;
        /**
         * JfQlrBean has the same shape as YfQlrBean but references DlrBeanX, so the two party
         * lists cannot share dlr instances.
         */
        private DlrBeanX dlr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public DlrBeanX getDlr() {
            return dlr;
        }

        public void setDlr(DlrBeanX dlr) {
            this.dlr = dlr;
        }

        /**
         * DlrBeanX differs from DlrBean only in the order of its field declarations; its getters
         * and setters behave the same.
         */
        public static class DlrBeanX {

            private String uuid;
            private String client_name;
            private String cred_no;
            private String gzs_no;
            private String gzs_date;
            /**
             * client_mark is a String in both dlr classes here, whereas the DlrBean in
             * saveChangePapersRequest holds it as an int.
             */
            private String client_mark;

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

            public String getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(String client_mark) {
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
