/*
 * Single-field bean holding an int parent_type_id, which reads as 0 until setParent_type_id is
 * called.
 */
package com.synero.yiwangtongapp.bean.request;

public class YhsqTypesRequest {

    private int parent_type_id;

    public int getParent_type_id() {
        return parent_type_id;
    }

    public void setParent_type_id(int parent_type_id) {
        this.parent_type_id = parent_type_id;
    }
}
