/*
 * Request holding a b_uuid record id and two lists of entries, yf_qlr and jf_qlr, each entry
 * giving a uuid, an int action code, a name and a credential number. The two nested entry types
 * have identical fields but stay distinct types, so a YfQlrBean cannot be put in the jf_qlr list.
 * Setters keep the list passed in, so later changes by the caller show through the getters.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class ChooseFamilyRequest {

    private String b_uuid;
    /**
     * Lists start null, not empty; callers must set them or null-check before iterating.
     */
    private List<YfQlrBean> yf_qlr;
    private List<JfQlrBean> jf_qlr;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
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

    /**
     * action is an int, so an entry built without setting it carries 0.
     */
    public static class YfQlrBean {
        private String uuid;
        private int action;
        private String client_name;
        private String cred_no;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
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

    /**
     * Mirror of YfQlrBean for the jf_qlr list; a change to one class's fields is not reflected in
     * the other.
     */
    public static class JfQlrBean {
        private String uuid;
        private int action;
        private String client_name;
        private String cred_no;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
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
