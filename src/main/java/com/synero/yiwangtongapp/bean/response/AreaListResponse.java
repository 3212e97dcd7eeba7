/*
 * Read-only list of code and name pairs. items stays null until the object is filled from outside,
 * and getItems returns that same list.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class AreaListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
