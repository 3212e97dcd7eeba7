/*
 * Wraps one String xqmc, left null until setXqmc sets it.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetTaxXqmcRequest {

    private String xqmc;

    public String getXqmc() {
        return xqmc;
    }

    public void setXqmc(String xqmc) {
        this.xqmc = xqmc;
    }
}
