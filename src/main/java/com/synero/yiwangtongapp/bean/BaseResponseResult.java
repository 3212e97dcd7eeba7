package com.synero.yiwangtongapp.bean;

/**
 * The returnData part of every answer: error is the result code ("0" is success, see
 * net.ErrorCode), msg the text for the user and data the payload of the call.
 */
public class BaseResponseResult<T> {

    private String error;
    private String msg;
    private T data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
