package com.synero.yiwangtongapp.bean.response;

public class PortraitContrastResponse {

    private int result;

    private String token;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
