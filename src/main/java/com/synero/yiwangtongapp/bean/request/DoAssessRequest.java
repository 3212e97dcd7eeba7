/*
 * Holds a normcode, a log_uuid and an int pingfen value.
 */
package com.synero.yiwangtongapp.bean.request;

public class DoAssessRequest {
    private String normcode;
    private String log_uuid;
    /**
     * pingfen accepts any int; no range is enforced here, and unset it reads 0.
     */
    private int pingfen;

    public String getNormcode() {
        return normcode;
    }

    public void setNormcode(String normcode) {
        this.normcode = normcode;
    }

    public String getLog_uuid() {
        return log_uuid;
    }

    public void setLog_uuid(String log_uuid) {
        this.log_uuid = log_uuid;
    }

    public int getPingfen() {
        return pingfen;
    }

    public void setPingfen(int pingfen) {
        this.pingfen = pingfen;
    }
}
