/*
 * A list of items, each with an int id and a skjg_name String. getItems() returns the field
 * itself, so it is null if never set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class SkjgListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String skjg_name;

        public int getId() {
            return id;
        }

        public String getSkjg_name() {
            return skjg_name;
        }
    }
}
