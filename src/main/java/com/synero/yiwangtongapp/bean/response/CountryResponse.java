/*
 * Read-only list of items, each a code with its name_cn; getItems returns the stored list itself,
 * or null if none was filled.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class CountryResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String code;
        private String name_cn;

        public String getCode() {
            return code;
        }

        public String getName_cn() {
            return name_cn;
        }
    }
}
