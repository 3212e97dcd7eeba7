/*
 * Pairs a match code string with an end_stamp long; unset, the code is null and the stamp 0.
 */
package com.synero.yiwangtongapp.bean.response;

public class CreateMatchCodeResponse {

    private String match_code;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    private long end_stamp;

    public String getMatch_code() {
        return match_code;
    }

    public void setMatch_code(String match_code) {
        this.match_code = match_code;
    }

    public long getEnd_stamp() {
        return end_stamp;
    }

    public void setEnd_stamp(long end_stamp) {
        this.end_stamp = end_stamp;
    }
}
