/*
 * One news item with uuid, title, author and img as plain Strings. Only getters are exposed, so
 * the values are set by whatever fills the fields.
 */
package com.synero.yiwangtongapp.bean.response;

public class NewsAtTopResponse {

    private String uuid;
    private String title;
    private String author;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImg() {
        return img;
    }
}
