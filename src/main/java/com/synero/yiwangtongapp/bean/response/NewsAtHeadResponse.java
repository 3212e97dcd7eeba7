/*
 * One news item with uuid, title, category_name and img, all Strings with no initialiser, so an
 * unset field reads as null.
 */
package com.synero.yiwangtongapp.bean.response;

public class NewsAtHeadResponse {

    private String uuid;
    private String title;
    private String category_name;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImg() {
        return img;
    }
}
