/*
 * Paging request holding a current_page number, a row count and an is_done value, all ints that
 * read 0 when unset.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class BusinessesRequest {
    /**
     * Each annotation repeats its field's own name, so Gson keys match the fields; renaming a
     * field while keeping the annotation string keeps the key unchanged.
     */
    @SerializedName("current_page")
    private int current_page;
    @SerializedName("row")
    private int row;
    @SerializedName("is_done")
    private int is_done;

    public int getIs_done() {
        return is_done;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

}
