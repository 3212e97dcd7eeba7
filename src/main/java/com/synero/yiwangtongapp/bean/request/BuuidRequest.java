/*
 * Holds a b_uuid, file_id, uuid, a loan_b_uuid and a show value; a caller may fill any subset, and
 * unset ones stay null.
 */
package com.synero.yiwangtongapp.bean.request;

public class BuuidRequest {
    private String b_uuid;
    private String file_id;
    private String uuid;
    /**
     * show is a String here, while AnnouncementResponse holds its show as an int.
     */
    private String show;
    /**
     * loan_b_uuid is separate from b_uuid; setting one leaves the other null.
     */
    private String loan_b_uuid;

    public String getLoan_b_uuid() {
        return loan_b_uuid;
    }

    public void setLoan_b_uuid(String loan_b_uuid) {
        this.loan_b_uuid = loan_b_uuid;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
