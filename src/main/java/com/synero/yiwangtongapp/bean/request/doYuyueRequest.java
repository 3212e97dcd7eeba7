/*
 * Holds b_uuid, yuyue_date, yuyue_time and yuyue_time_id with plain accessors. The date and time
 * are free Strings with no parsing or format check.
 */
package com.synero.yiwangtongapp.bean.request;

public class doYuyueRequest {
    private String b_uuid;
    private String yuyue_date;
    private String yuyue_time;
    /**
     * yuyue_time_id is an int beside the String yuyue_time, and nothing here keeps the two
     * consistent. It reads 0 until set.
     */
    private int yuyue_time_id;

    public int getYuyue_time_id() {
        return yuyue_time_id;
    }

    public void setYuyue_time_id(int yuyue_time_id) {
        this.yuyue_time_id = yuyue_time_id;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getYuyue_date() {
        return yuyue_date;
    }

    public void setYuyue_date(String yuyue_date) {
        this.yuyue_date = yuyue_date;
    }

    public String getYuyue_time() {
        return yuyue_time;
    }

    public void setYuyue_time(String yuyue_time) {
        this.yuyue_time = yuyue_time;
    }
}
