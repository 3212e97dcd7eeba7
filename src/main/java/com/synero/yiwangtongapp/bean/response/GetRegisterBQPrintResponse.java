package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GetRegisterBQPrintResponse {

    private String url;

    private String log_uuid;

    private List<String> imgs;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLog_uuid() {
        return log_uuid;
    }

    public void setLog_uuid(String log_uuid) {
        this.log_uuid = log_uuid;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
