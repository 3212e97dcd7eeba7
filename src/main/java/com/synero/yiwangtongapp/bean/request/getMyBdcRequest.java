/*
 * Wraps one b_uuid String; the getter returns whatever the setter last stored.
 */
package com.synero.yiwangtongapp.bean.request;

public class getMyBdcRequest {
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
