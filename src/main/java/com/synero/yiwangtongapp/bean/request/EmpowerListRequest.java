/*
 * Write-only paging pair of int page and rows; both stay 0 when never set.
 */
package com.synero.yiwangtongapp.bean.request;

public class EmpowerListRequest {

    private int page;
    private int rows;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
