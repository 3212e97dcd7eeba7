/*
 * Write-only holder of one uuid string, null until set.
 */
package com.synero.yiwangtongapp.bean.request;

public class SiteMessageDetailRequest {

    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
