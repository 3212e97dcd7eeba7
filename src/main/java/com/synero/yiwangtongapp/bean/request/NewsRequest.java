/*
 * Gson-mapped paging request with three ints, category_id, rows and current_page, each bound to a
 * JSON key of the same name.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class NewsRequest {
    @SerializedName("category_id")
    private int category_id;
    @SerializedName("rows")
    private int rows;
    /**
     * All three default to 0 when unset, and nothing here checks that rows or current_page are
     * positive.
     */
    @SerializedName("current_page")
    private int current_page;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }
}
