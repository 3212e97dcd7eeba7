/*
 * Single-field bean carrying the spfCcdNo string, which stays null until setSpfCcdNo is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class SpfTransInitRequest {

    private String spfCcdNo;

    public String getSpfCcdNo() {
        return spfCcdNo;
    }

    public void setSpfCcdNo(String spfCcdNo) {
        this.spfCcdNo = spfCcdNo;
    }
}
