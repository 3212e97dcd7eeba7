/*
 * Carries a version string, a credNo credential number and a ywtBjh value; all three start null
 * and are stored unchecked.
 */
package com.synero.yiwangtongapp.bean.request;

public class ConfIrMedSendTureRequest {
        /**
         * version is free text; nothing here parses or compares it.
         */
        private String version;
        private String credNo;
        private String ywtBjh;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public String getYwtBjh() {
        return ywtBjh;
    }

    public void setYwtBjh(String ywtBjh) {
        this.ywtBjh = ywtBjh;
    }
}
