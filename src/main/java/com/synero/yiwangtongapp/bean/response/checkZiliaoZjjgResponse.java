/*
 * Holds one int, check_result, which reads 0 when never set; nothing here interprets it.
 */
package com.synero.yiwangtongapp.bean.response;

public class checkZiliaoZjjgResponse {

    private int check_result;

    public int getCheck_result() {
        return check_result;
    }

    public void setCheck_result(int check_result) {
        this.check_result = check_result;
    }
}
