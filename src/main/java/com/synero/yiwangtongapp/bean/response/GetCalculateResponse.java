/*
 * Holds three Strings, each with a plain getter and setter and no conversion, so callers receive
 * exactly the text that was set. It is Serializable with a computed serialVersionUID, so changing
 * the fields alters its stream identity.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

public class GetCalculateResponse implements Serializable{

    private String qs;
    private String sds;
    private String zzs;

    public String  getQs() {
        return qs;
    }

    public void setQs(String qs) {
        this.qs = qs;
    }

    public String getSds() {
        return sds;
    }

    public void setSds(String sds) {
        this.sds = sds;
    }

    public String getZzs() {
        return zzs;
    }

    public void setZzs(String zzs) {
        this.zzs = zzs;
    }
}
