/*
 * A news list item with uuid, title, author, category_name, edit_date and img as Strings, exposed
 * through getters only. It has no content field; NewsDetailResponse is the type that holds the
 * body text.
 */
package com.synero.yiwangtongapp.bean.response;

public class NewsResponse {

    private String uuid;
    private String title;
    private String author;
    private String category_name;
    private String edit_date;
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

    public String getCategory_name() {
        return category_name;
    }

    public String getEdit_date() {
        return edit_date;
    }

    public String getImg() {
        return img;
    }
}
