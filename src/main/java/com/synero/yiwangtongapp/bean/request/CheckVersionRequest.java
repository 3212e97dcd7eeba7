/*
 * Carries the location_version string, the only value this request holds; nothing here compares
 * versions.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckVersionRequest {
    private String location_version;

    public String getLocation_version() {
        return location_version;
    }

    public void setLocation_version(String location_version) {
        this.location_version = location_version;
    }
}
