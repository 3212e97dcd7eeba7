/*
 * Read-only list of items, each an int id with a cred_type string; getItems returns the stored
 * list itself, or null when it is absent.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class CredTypeResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String cred_type;

        public int getId() {
            return id;
        }

        public String getCred_type() {
            return cred_type;
        }
    }
}
