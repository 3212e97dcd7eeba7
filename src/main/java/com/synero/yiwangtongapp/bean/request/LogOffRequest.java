/*
 * Write-only pair of an int reason_id, 0 if unset, and a free-text reason, null if unset.
 */
package com.synero.yiwangtongapp.bean.request;

public class LogOffRequest {

    private int reason_id;
    private String reason;

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
