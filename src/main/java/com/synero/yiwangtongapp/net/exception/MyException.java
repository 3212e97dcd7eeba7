package com.synero.yiwangtongapp.net.exception;

/**
 * A result code other than success, with the server's message. getMessage() returns that
 * message, so screens can show it as it is.
 */
public class MyException extends Exception {

    private String code;

    public MyException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
