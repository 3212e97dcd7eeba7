/*
 * Read-only list of items, each an int id with a type_name string; getItems returns the stored
 * list itself, or null when it is absent.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class DkfsListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String type_name;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
