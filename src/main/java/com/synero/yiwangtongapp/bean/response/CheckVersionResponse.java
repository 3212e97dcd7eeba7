/*
 * Read-only pair of a url string and an int level, which is 0 if absent.
 */
package com.synero.yiwangtongapp.bean.response;

public class CheckVersionResponse {

    private String url;
    private int level;

    public String getUrl() {
        return url;
    }

    public int getLevel() {
        return level;
    }
}
