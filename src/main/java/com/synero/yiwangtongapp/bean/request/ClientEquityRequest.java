/*
 * Write-only request of six String fields, led by b_uuid. Even status_id and area are text, so the
 * caller must turn any number into a String before setting it. Nothing here checks the values, and
 * any field left unset stays null.
 */
package com.synero.yiwangtongapp.bean.request;

public class ClientEquityRequest {

    private String b_uuid;
    /**
     * Held as a String, unlike the int ids in other requests here, such as reason_id in
     * LogOffRequest.
     */
    private String status_id;
    private String address;
    private String property_no;
    private String area;
    private String remark;

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
