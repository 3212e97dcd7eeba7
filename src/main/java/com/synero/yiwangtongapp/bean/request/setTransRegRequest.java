/*
 * Holds one concordat_no String behind a plain getter and setter; it is null until set.
 */
package com.synero.yiwangtongapp.bean.request;

//获取合同号
public class setTransRegRequest {

    private String concordat_no;

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }
}
