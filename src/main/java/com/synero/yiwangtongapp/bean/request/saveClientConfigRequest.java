/*
 * Wraps one sdqld String. The field has no access modifier, so code in the same package can bypass
 * the accessors.
 */
package com.synero.yiwangtongapp.bean.request;

//保存一对多中同意的选项
public class saveClientConfigRequest {

    String sdqld;

    public String getSdqld() {
        return sdqld;
    }

    public void setSdqld(String sdqld) {
        this.sdqld = sdqld;
    }
}
