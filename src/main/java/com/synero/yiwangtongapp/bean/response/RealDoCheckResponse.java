package com.synero.yiwangtongapp.bean.response;

public class RealDoCheckResponse {

    private int error;

    private String msg;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
