package com.synero.yiwangtongapp.bean.response;

public class SpfTransClintInfoResponse {

    private String uuid;

    private String client_uuid;

    private String client_name;

    private String cred_no;

    private int credtype_id;

    private String phone;

    private String address;

    private String zip_code;

    private String checkin;

    private DlrBean dlr;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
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

    public int getCredtype_id() {
        return credtype_id;
    }

    public void setCredtype_id(int credtype_id) {
        this.credtype_id = credtype_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public DlrBean getDlr() {
        return dlr;
    }

    public void setDlr(DlrBean dlr) {
        this.dlr = dlr;
    }

    public static class DlrBean {

        private String uuid;

        private String client_uuid;

        private String client_name;

        private String cred_no;

        private int client_mark;

        private String gzs_no;

        private String gzs_date;

        private String checkin;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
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

        public int getClient_mark() {
            return client_mark;
        }

        public void setClient_mark(int client_mark) {
            this.client_mark = client_mark;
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

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }
    }
}
