/*
 * Holds a check code and its expiry time as two strings.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 房屋验证码返回bean
 */

public class HouseCheckCodeResponse {




    private String check_code;
    /**
     * Kept as text; nothing here compares it with the clock, so callers decide when the code has
     * expired.
     */
    private String expired_time;

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }
}
