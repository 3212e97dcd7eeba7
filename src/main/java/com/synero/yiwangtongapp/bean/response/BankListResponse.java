/*
 * Read-only list of items, each an int id with a bank_name; getItems hands back the stored list
 * itself, or null if none was filled.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class BankListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String bank_name;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
