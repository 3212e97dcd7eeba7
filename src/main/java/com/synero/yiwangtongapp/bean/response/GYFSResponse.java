/*
 * Read-only list of items, each an int id with a gyfs string; the list itself is returned, or null
 * if it was never filled.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GYFSResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String gyfs;

        public int getId() {
            return id;
        }

        public String getGyfs() {
            return gyfs;
        }
    }
}
