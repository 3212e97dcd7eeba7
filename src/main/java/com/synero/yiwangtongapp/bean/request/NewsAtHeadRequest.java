/*
 * Write-only holder of one int category_id, which is 0 when unset.
 */
package com.synero.yiwangtongapp.bean.request;

public class NewsAtHeadRequest {

    private int category_id;

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
