/*
 * Write-only holder of one id string, null until setId is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class DelYhsqInfoRequest {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
