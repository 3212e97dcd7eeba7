/*
 * Holds one wtr_credno string; the field is package-private, so same-package code can bypass the
 * accessors.
 */
package com.synero.yiwangtongapp.bean.request;

public class CommonEmpowerRequest {
    String wtr_credno;

    public String getWtr_credno() {
        return wtr_credno;
    }

    public void setWtr_credno(String wtr_credno) {
        this.wtr_credno = wtr_credno;
    }
}
