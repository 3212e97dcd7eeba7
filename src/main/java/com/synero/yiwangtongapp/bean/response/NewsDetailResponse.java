/*
 * Full view of one news item: title, edit_date, category_name, content and img, all Strings.
 * Unlike NewsResponse, it carries content but no uuid or author.
 */
package com.synero.yiwangtongapp.bean.response;

public class NewsDetailResponse {

    private String title;
    private String edit_date;
    private String category_name;
    private String content;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getEdit_date() {
        return edit_date;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
