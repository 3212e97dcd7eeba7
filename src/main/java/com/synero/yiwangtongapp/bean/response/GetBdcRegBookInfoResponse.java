/*
 * Read-only url and log_uuid strings plus an imgs list of strings, returned as stored and null
 * when absent.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GetBdcRegBookInfoResponse {

    private String url;
    private String log_uuid;
    private List<String> imgs;

    public String getUrl() {
        return url;
    }

    public String getLog_uuid() {
        return log_uuid;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
