/*
 * Holds one b_uuid String, null until set, with a plain getter and setter.
 */
package com.synero.yiwangtongapp.bean.request;

//初始化资源登记审批页面
public class getZydjSPRequest {

    private String b_uuid;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }
}
