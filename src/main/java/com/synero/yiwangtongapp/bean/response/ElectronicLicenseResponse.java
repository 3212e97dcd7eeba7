/*
 * Read-only pair of a content string and a log_uuid string, each null if absent.
 */
package com.synero.yiwangtongapp.bean.response;

public class ElectronicLicenseResponse {

    private String content;
    private String log_uuid;

    public String getContent() {
        return content;
    }

    public String getLog_uuid() {
        return log_uuid;
    }
}
