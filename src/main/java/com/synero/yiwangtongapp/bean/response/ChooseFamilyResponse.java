package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Holds the yf_qlr list of YfQlrBean entries, each with a uuid, a client name and a cred_no. It
 * only stores and returns values, and yf_qlr is null until set.
 */
public class ChooseFamilyResponse {

    private List<YfQlrBean> yf_qlr;

    public List<YfQlrBean> getYf_qlr() {
        return yf_qlr;
    }

    public void setYf_qlr(List<YfQlrBean> yf_qlr) {
        this.yf_qlr = yf_qlr;
    }

    /**
     * The class is static nested, so entries need no enclosing ChooseFamilyResponse. All three of
     * its fields are Strings passed through unchanged.
     */
    public static class YfQlrBean {

        private String uuid;
        private String client_name;
        private String cred_no;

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
