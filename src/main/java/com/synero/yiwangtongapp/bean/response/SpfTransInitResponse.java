/*
 * Holds the b_uuid of a transfer flow from the init reply; the value is null until setB_uuid is
 * called.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 获取转移流程UUID返回
 */

public class SpfTransInitResponse {


    /**
     * b_uuid	: 流程ID
     */

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
