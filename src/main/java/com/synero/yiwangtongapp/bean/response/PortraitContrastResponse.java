/*
 * A reply with an int result and a token String; an unset result reads as 0.
 */
package com.synero.yiwangtongapp.bean.response;

public class PortraitContrastResponse {

    private int result;
    private String token;

    public int getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }
}
