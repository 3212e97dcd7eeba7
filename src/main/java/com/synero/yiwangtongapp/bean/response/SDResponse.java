/*
 * A title and content pair, both Strings, exposed through getters only.
 */
package com.synero.yiwangtongapp.bean.response;

public class SDResponse {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
