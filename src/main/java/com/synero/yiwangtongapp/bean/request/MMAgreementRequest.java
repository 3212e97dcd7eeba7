/*
 * Holds one String concordat_no, which stays null until setConcordat_no assigns it.
 */
package com.synero.yiwangtongapp.bean.request;

public class MMAgreementRequest {
    private String concordat_no;

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }
}
