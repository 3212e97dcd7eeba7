/*
 * Holds one list of YhsqListBean records, each with a String id, an int status, two parties' names
 * and credential numbers, and four date/stamp pairs. Each pair stores a text date next to a long
 * stamp, set separately, with nothing keeping the two in step. The list is null until set, and the
 * setter keeps the given reference.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class EmpowerListResponse {

    private List<YhsqListBean> yhsq_list;

    public List<YhsqListBean> getYhsq_list() {
        return yhsq_list;
    }

    public void setYhsq_list(List<YhsqListBean> yhsq_list) {
        this.yhsq_list = yhsq_list;
    }

    public static class YhsqListBean {

        private String id;//授权id

        /**
         * Primitive int, so an unset status reads 0 and cannot be told apart from a real status 0.
         */
        private int status_id;
        private String wtr_uuid;
        private String wtr_name;
        private String wtr_credno;
        private String sqr_name;
        private String sqr_credno;
        /**
         * in_date and in_stamp are independent fields; setting one never updates the other.
         */
        private String in_date;
        private long in_stamp;
        /**
         * The start, end and last pairs follow the same rule: each String date and long stamp is
         * set on its own, and an unset stamp reads 0.
         */
        private String start_date;
        private long start_stamp;
        private String end_date;
        private long end_stamp;
        private String last_date;
        private long last_stamp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus_id() {
            return status_id;
        }

        public void setStatus_id(int status_id) {
            this.status_id = status_id;
        }

        public String getWtr_uuid() {
            return wtr_uuid;
        }

        public void setWtr_uuid(String wtr_uuid) {
            this.wtr_uuid = wtr_uuid;
        }

        public String getWtr_name() {
            return wtr_name;
        }

        public void setWtr_name(String wtr_name) {
            this.wtr_name = wtr_name;
        }

        public String getWtr_credno() {
            return wtr_credno;
        }

        public void setWtr_credno(String wtr_credno) {
            this.wtr_credno = wtr_credno;
        }

        public String getSqr_name() {
            return sqr_name;
        }

        public void setSqr_name(String sqr_name) {
            this.sqr_name = sqr_name;
        }

        public String getSqr_credno() {
            return sqr_credno;
        }

        public void setSqr_credno(String sqr_credno) {
            this.sqr_credno = sqr_credno;
        }

        public String getIn_date() {
            return in_date;
        }

        public void setIn_date(String in_date) {
            this.in_date = in_date;
        }

        public long getIn_stamp() {
            return in_stamp;
        }

        public void setIn_stamp(long in_stamp) {
            this.in_stamp = in_stamp;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public long getStart_stamp() {
            return start_stamp;
        }

        public void setStart_stamp(long start_stamp) {
            this.start_stamp = start_stamp;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public long getEnd_stamp() {
            return end_stamp;
        }

        public void setEnd_stamp(long end_stamp) {
            this.end_stamp = end_stamp;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public long getLast_stamp() {
            return last_stamp;
        }

        public void setLast_stamp(long last_stamp) {
            this.last_stamp = last_stamp;
        }
    }
}
