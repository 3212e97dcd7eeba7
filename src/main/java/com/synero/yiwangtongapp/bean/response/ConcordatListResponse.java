/*
 * Holds a list of entries, each a group of six text fields kept and returned unchanged through
 * getters and setters. Entries are instances of the static nested ListBean class, created and
 * filled on their own and then placed in the outer list.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ConcordatListResponse {
    /**
     * Null until setList runs. The getter returns the stored reference itself, so edits through it
     * change this object's list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All six fields start null, and the setters accept any value, including null or empty text,
     * without checks.
     */
    public static class ListBean {
        private String from_b_uuid;
        private String from_bdc_serial_no;
        private String title;
        private String concordat_no;
        private String property_no;
        private String address;

        public String getFrom_b_uuid() {
            return from_b_uuid;
        }

        public void setFrom_b_uuid(String from_b_uuid) {
            this.from_b_uuid = from_b_uuid;
        }

        public String getFrom_bdc_serial_no() {
            return from_bdc_serial_no;
        }

        public void setFrom_bdc_serial_no(String from_bdc_serial_no) {
            this.from_bdc_serial_no = from_bdc_serial_no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConcordat_no() {
            return concordat_no;
        }

        public void setConcordat_no(String concordat_no) {
            this.concordat_no = concordat_no;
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
    }
}
