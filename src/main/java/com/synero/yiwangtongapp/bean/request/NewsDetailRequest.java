/*
 * Wraps one news_id String, mapped by @SerializedName to the JSON key news_id, and null until set.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class NewsDetailRequest {
    @SerializedName("news_id")
    private String news_id;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }
}
