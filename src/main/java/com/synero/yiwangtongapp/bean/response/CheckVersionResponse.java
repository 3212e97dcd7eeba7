package com.synero.yiwangtongapp.bean.response;

public class CheckVersionResponse {

    private String url;

    private int level;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
