/*
 * Read-only holder of one url string, null if absent.
 */
package com.synero.yiwangtongapp.bean.response;

public class GetPdfResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
