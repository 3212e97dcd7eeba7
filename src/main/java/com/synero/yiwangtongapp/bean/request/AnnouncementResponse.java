/*
 * Holds an announcement message and an int show value; show stays 0 and msg stays null unless set.
 */
package com.synero.yiwangtongapp.bean.request;

public class AnnouncementResponse {
    private String msg;
    private int show;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
