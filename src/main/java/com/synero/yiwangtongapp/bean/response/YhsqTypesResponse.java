/*
 * A type_list of entries, each an int id with a type_name. getType_list() returns the list field
 * itself, which is null if never set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class YhsqTypesResponse {

    private List<TypeListBean> type_list;

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class TypeListBean {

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
