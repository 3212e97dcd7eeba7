/*
 * Carries a flow's b_uuid and its cur_step. cur_step is an int, so an unset value reads 0.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 获取委托协议返回
 */

public class SendConcordatResponse {

    private String b_uuid;
    private int cur_step;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getCur_step() {
        return cur_step;
    }

    public void setCur_step(int cur_step) {
        this.cur_step = cur_step;
    }
}
