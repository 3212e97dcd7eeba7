/*
 * Reports whether a flow is paid. is_pay is a Boolean object, so it can be null, and unboxing a
 * null into boolean throws NullPointerException.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 获取删除流程返回
 */

public class SpfTransDelCheckResponse {

    /**
     * is_pay : true(是否支付 true:已支付、false:未支付)
     */

    private Boolean is_pay;

    public Boolean getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(Boolean is_pay) {
        this.is_pay = is_pay;
    }
}
