/*
 * Write-only holder of one id string, the same shape as DelYhsqInfoRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class YhsqInfoRequest {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
