/*
 * Request bean built as a three-level tree: the outer object holds b_uuid, an int b_agree and a
 * list of YfQlrBean entries, and each entry holds a uuid and one DlrBean. Accessors at every level
 * are plain field reads and writes, so the caller must attach each lower object to its parent, and
 * nothing checks that nested parts are present.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SubmitYGDJRequest {

    private String b_uuid;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int b_agree;
    /**
     * Stored and returned by reference; it is null until set, and an empty list is kept as empty.
     */
    private List<YfQlrBean> yf_qlr;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getB_agree() {
        return b_agree;
    }

    public void setB_agree(int b_agree) {
        this.b_agree = b_agree;
    }

    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * A separate class from the YfQlrBean types in the Zydj requests, so instances cannot be
     * shared between them despite the same name; dlr stays null unless setDlr is called.
     */
    public static class YfQlrBean {

        private String uuid;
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
         * Same six string fields as the other DlrBean classes, declared in a different order; each
         * is null until set.
         */
        public static class DlrBean {

            private String uuid;
            private String client_mark;
            private String cred_no;
            private String client_name;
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

            public String getCred_no() {
                return cred_no;
            }

            public void setCred_no(String cred_no) {
                this.cred_no = cred_no;
            }

            public String getClient_name() {
                return client_name;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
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
