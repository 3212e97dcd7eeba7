package com.synero.yiwangtongapp.bean.response;

public class HeTongFromBDCtoTransResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
