/*
 * Read-only list of entries, each a b_uuid with a title and a type_name. getList returns the
 * stored list itself, or null when nothing filled it, so callers need a null check before they
 * iterate.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class BizForYuyueResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String b_uuid;
        private String title;
        private String type_name;

        public String getB_uuid() {
            return b_uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
