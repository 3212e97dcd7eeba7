/*
 * Write-only paging pair, current_page and rows, ints that default to 0; the same shape as
 * MessageListRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class SiteMessageRequest {

    private int current_page;
    private int rows;

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
