/*
 * Generic response envelope: an appkey string plus a BaseResponseBean payload of type
 * BaseResponseResult<T>, with T chosen by the caller.
 */
package com.synero.yiwangtongapp.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponseBean<T> {

    private String appkey;
    /**
     * Gson reads the returnData key into this field; getResult and setResult only give it a
     * different accessor name.
     */
    @SerializedName("returnData")
    private BaseResponseResult<T> returnData;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setResult(BaseResponseResult<T> result) {
        this.returnData = result;
    }

    public BaseResponseResult<T> getResult() {
        return returnData;
    }
}
