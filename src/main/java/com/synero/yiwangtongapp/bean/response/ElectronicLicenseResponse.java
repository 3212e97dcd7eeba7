package com.synero.yiwangtongapp.bean.response;

public class ElectronicLicenseResponse {

    private String content;

    private String log_uuid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLog_uuid() {
        return log_uuid;
    }

    public void setLog_uuid(String log_uuid) {
        this.log_uuid = log_uuid;
    }
}
