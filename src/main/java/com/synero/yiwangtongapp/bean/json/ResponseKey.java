/*
 * Holds an appkey and a returnData value, both as raw strings, unlike BaseResponseBean, whose
 * returnData is a typed BaseResponseResult.
 */
package com.synero.yiwangtongapp.bean.json;

public class ResponseKey {
    private String appkey;
    private String returnData;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getReturnData() {
        return returnData;
    }

    public void setReturnData(String returnData) {
        this.returnData = returnData;
    }
}
