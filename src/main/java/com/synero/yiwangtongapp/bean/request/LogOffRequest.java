package com.synero.yiwangtongapp.bean.request;

public class LogOffRequest {

    private int reason_id;

    private String reason;

    public int getReason_id() {
        return reason_id;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
