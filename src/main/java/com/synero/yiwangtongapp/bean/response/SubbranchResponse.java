/*
 * A list of items, each with a String id (unlike the int id in SkjgListResponse) and a
 * sub_bank_name. Only getters are exposed, and unset values read as null.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class SubbranchResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String id;
        private String sub_bank_name;

        public String getId() {
            return id;
        }

        public String getSub_bank_name() {
            return sub_bank_name;
        }
    }
}
