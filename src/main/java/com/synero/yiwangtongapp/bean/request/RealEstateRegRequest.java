/*
 * Wraps a single b_uuid string that Gson writes under the key b_uuid, stored and returned
 * unchanged.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class RealEstateRegRequest {
    @SerializedName("b_uuid")
    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
