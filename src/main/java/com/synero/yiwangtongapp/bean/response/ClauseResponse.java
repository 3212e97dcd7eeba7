/*
 * Read-only title and content strings, each null when the reply lacks it.
 */
package com.synero.yiwangtongapp.bean.response;

public class ClauseResponse {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
