/*
 * Write-only holder of one uuid string, null until setUuid runs.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetAssessDetailRequest {

    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
