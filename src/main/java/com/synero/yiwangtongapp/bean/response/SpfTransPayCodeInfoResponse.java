/*
 * Holds a pay_code, a par_status and two amounts, djf_amt and gbf_amt, all as Strings with plain
 * accessors.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 获取预付款返回
 */

public class SpfTransPayCodeInfoResponse {

    private String pay_code;
    private String par_status;
    /**
     * The amounts are text, so summing or comparing them needs parsing first, and the caller must
     * handle null or non-numeric values.
     */
    private String djf_amt;
    private String gbf_amt;

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getPar_status() {
        return par_status;
    }

    public void setPar_status(String par_status) {
        this.par_status = par_status;
    }

    public String getDjf_amt() {
        return djf_amt;
    }

    public void setDjf_amt(String djf_amt) {
        this.djf_amt = djf_amt;
    }

    public String getGbf_amt() {
        return gbf_amt;
    }

    public void setGbf_amt(String gbf_amt) {
        this.gbf_amt = gbf_amt;
    }
}
