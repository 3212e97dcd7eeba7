package com.synero.yiwangtongapp.properties;

/**
 * When a user (by ID number) last ran a search; kept as JSON in the preferences.
 */
public class SearchInfo {

    private String credNo;
    private long time;

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
