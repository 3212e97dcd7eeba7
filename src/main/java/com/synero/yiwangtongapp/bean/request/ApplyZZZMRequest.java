/*
 * Wraps a single zzhm string as the whole request payload.
 */
package com.synero.yiwangtongapp.bean.request;

public class ApplyZZZMRequest {
    private String zzhm;

    public String getZzhm() {
        return zzhm;
    }

    public void setZzhm(String zzhm) {
        this.zzhm = zzhm;
    }
}
