/*
 * Returns the b_uuid of the flow after the house information is saved; the value is null until it
 * is set.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 保存房屋信息返回
 */

public class SpfTransHouseSaveResponse {


    /**
     * b_uuid : SPFTRANS_ID
     */

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

}
