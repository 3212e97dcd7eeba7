/*
 * Read-only reply of url, source_url and log_uuid strings plus an imgs list of strings; getImgs
 * returns the stored list, or null when it is absent.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GetBDCCertificateResponse {

    private String url;
    private String source_url;
    private String log_uuid;
    private List<String> imgs;

    public String getUrl() {
        return url;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getLog_uuid() {
        return log_uuid;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
