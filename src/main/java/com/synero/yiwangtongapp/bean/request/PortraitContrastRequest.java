/*
 * Wraps a single image string that Gson writes under the key img_base64; the accessors store and
 * return it unchanged.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: 上传人像信息的请求体
 **/
public class PortraitContrastRequest {
    @SerializedName("img_base64")
    private String img_base64;

    public String getImg_base64() {
        return img_base64;
    }

    public void setImg_base64(String img_base64) {
        this.img_base64 = img_base64;
    }
}
