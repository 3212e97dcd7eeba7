/*
 * A file name and its url, both Strings, read from a reply.
 */
package com.synero.yiwangtongapp.bean.response;

public class getBankTplFileResponse {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
