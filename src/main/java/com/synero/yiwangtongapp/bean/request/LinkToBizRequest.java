/*
 * Carries one String, match_code, which is null until setMatch_code stores a value.
 */
package com.synero.yiwangtongapp.bean.request;

public class LinkToBizRequest {
    private String match_code;

    public String getMatch_code() {
        return match_code;
    }

    public void setMatch_code(String match_code) {
        this.match_code = match_code;
    }
}
