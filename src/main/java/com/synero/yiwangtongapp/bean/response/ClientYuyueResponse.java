/*
 * Holds a list of record objects, each made of text fields plus one numeric field, exposed only
 * through getters and setters that store and return values exactly as given. The outer class owns
 * only the list reference. ListBean is a static nested class, so its instances need no outer
 * instance and can be built and filled on their own before being placed in the list.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ClientYuyueResponse {

    /**
     * Stays null until setList is called. getList hands back the same reference it was given, so
     * changes made through it are seen by every holder of that list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every String field starts null and in_stamp starts at zero. No setter checks its value, so
     * callers must handle missing or empty fields themselves.
     */
    public static class ListBean {


        private String title;
        private String uuid;
        private String b_uuid;
        private String client_uuid;
        private String area_code;
        private String area_namae;
        private String yuyue_date;
        private String yuyue_time;
        private String in_date;
        /**
         * Primitive long, so an entry whose stamp was never set reads as 0 rather than null, and a
         * caller cannot tell an unset stamp from a stored 0.
         */
        private long in_stamp;
        private String type_name;
        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getClient_uuid() {
            return client_uuid;
        }

        public void setClient_uuid(String client_uuid) {
            this.client_uuid = client_uuid;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getArea_namae() {
            return area_namae;
        }

        public void setArea_namae(String area_namae) {
            this.area_namae = area_namae;
        }

        public String getYuyue_date() {
            return yuyue_date;
        }

        public void setYuyue_date(String yuyue_date) {
            this.yuyue_date = yuyue_date;
        }

        public String getYuyue_time() {
            return yuyue_time;
        }

        public void setYuyue_time(String yuyue_time) {
            this.yuyue_time = yuyue_time;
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
    }
}
