/*
 * Client information read from a reply: uuid, client_uuid, client_name, cred_no, an int
 * credtype_id, phone, address, zip_code and checkin, plus one nested DlrBean. DlrBean repeats the
 * identity fields and adds an int client_mark, gzs_no and gzs_date. No field in either class has
 * an initialiser, so anything unset reads as null or 0.
 */
package com.synero.yiwangtongapp.bean.response;

public class SpfTransClintInfoResponse {

    private String uuid;
    private String client_uuid;
    private String client_name;
    private String cred_no;
    /**
     * An int, so an unset credtype_id reads as 0 and cannot be told apart from a real 0.
     */
    private int credtype_id;
    private String phone;
    private String address;
    private String zip_code;
    private String checkin;
    /**
     * A single object rather than a list; it is null if never set.
     */
    private DlrBean dlr;

    public String getUuid() {
        return uuid;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public int getCredtype_id() {
        return credtype_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getCheckin() {
        return checkin;
    }

    public DlrBean getDlr() {
        return dlr;
    }

    /**
     * Has its own uuid and client_uuid, separate from the outer record's, so the two sets of
     * fields stay distinct.
     */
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

        public String getClient_uuid() {
            return client_uuid;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getCred_no() {
            return cred_no;
        }

        public int getClient_mark() {
            return client_mark;
        }

        public String getGzs_no() {
            return gzs_no;
        }

        public String getGzs_date() {
            return gzs_date;
        }

        public String getCheckin() {
            return checkin;
        }
    }
}
