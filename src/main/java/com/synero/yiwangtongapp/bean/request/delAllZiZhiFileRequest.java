/*
 * Holds one b_uuid String behind plain accessors, with no check for null or empty values.
 */
package com.synero.yiwangtongapp.bean.request;

public class delAllZiZhiFileRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
