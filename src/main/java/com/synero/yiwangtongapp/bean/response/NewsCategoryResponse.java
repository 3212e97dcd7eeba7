/*
 * A reply carrying a list of news categories, each an int id paired with its category_name.
 * getCategory() returns the list field itself, which is null if never set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class NewsCategoryResponse {

    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {

        private int id;
        private String category_name;

        public int getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
