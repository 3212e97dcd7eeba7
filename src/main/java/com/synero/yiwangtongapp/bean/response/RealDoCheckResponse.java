/*
 * Holds an int error and a msg String read from a reply.
 */
package com.synero.yiwangtongapp.bean.response;

public class RealDoCheckResponse {

    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
