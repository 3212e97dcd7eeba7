/*
 * Read-only holder of one url string, null if absent.
 */
package com.synero.yiwangtongapp.bean.response;

public class HeTongFromBDCtoTransResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
