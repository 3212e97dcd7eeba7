/*
 * Returns one user application record together with the application types. yhsq_info holds a
 * single YhsqInfoBean. yhsq_types holds a list of YhsqTypesBean, and each of these has its own
 * list of ChildTypesBean, giving a two-level type tree. Every class is a plain holder: its
 * accessors store and return fields as they are, and its lists are returned by reference.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * 获取用户申请信息返回
 */

public class YhsqInfoResponse {

    private YhsqInfoBean yhsq_info;
    /**
     * This list is null until it is set, so callers should check for null before iterating it.
     */
    private List<YhsqTypesBean> yhsq_types;

    public YhsqInfoBean getYhsq_info() {
        return yhsq_info;
    }

    public void setYhsq_info(YhsqInfoBean yhsq_info) {
        this.yhsq_info = yhsq_info;
    }

    public List<YhsqTypesBean> getYhsq_types() {
        return yhsq_types;
    }

    public void setYhsq_types(List<YhsqTypesBean> yhsq_types) {
        this.yhsq_types = yhsq_types;
    }

    /**
     * Holds the application record: wtr and sqr name and credno pairs, four date points each held
     * twice, and an int status_id.
     */
    public static class YhsqInfoBean {

        private String id;
        /**
         * wtr_uuid is kept beside wtr_name and wtr_credno, and the class does no lookup from one
         * to the others.
         */
        private String wtr_uuid;
        private String wtr_name;
        private String wtr_credno;
        private String sqr_name;
        private String sqr_credno;
        /**
         * Each date has a String form and a long stamp, set by separate setters. Nothing keeps
         * each pair consistent, so code that updates one must update the other, and an unset stamp
         * reads 0.
         */
        private String in_date;
        private long in_stamp;
        private String start_date;
        private long start_stamp;
        private String end_date;
        private long end_stamp;
        private String last_date;
        private long last_stamp;
        /**
         * status_id is a primitive int, so a missing status reads 0 and cannot be told apart from
         * a real 0.
         */
        private int status_id;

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

    /**
     * Holds a top-level type: type_id and type_name plus its child_types. child_types is null
     * until it is set, so check it before iterating.
     */
    public static class YhsqTypesBean {

        private int type_id;
        private String type_name;
        private List<ChildTypesBean> child_types;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ChildTypesBean> getChild_types() {
            return child_types;
        }

        public void setChild_types(List<ChildTypesBean> child_types) {
            this.child_types = child_types;
        }

        /**
         * Holds a leaf type with the same type_id and type_name fields as its parent but no child
         * list, so the tree is at most two levels deep. Child type_id values are ints and default
         * to 0 if they are unset.
         */
        public static class ChildTypesBean {

            private int type_id;
            private String type_name;

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
