/*
 * Carries a single concordat_no String with no format check; it is null until set.
 */
package com.synero.yiwangtongapp.bean.request;

public class setYGDJRequest {

    private String concordat_no;

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }
}
