/*
 * Holds one concordat_no string, stored and returned unchanged by its setter and getter.
 */
package com.synero.yiwangtongapp.bean.request;

public class setZydjSPRequest {
    private String concordat_no;

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }
}
