/*
 * Write-only pair of concordat_no and from_b_uuid strings; neither is checked here, and either
 * stays null if unset.
 */
package com.synero.yiwangtongapp.bean.request;

public class initCcdRemoveRequest {

    private String concordat_no;
    private String from_b_uuid;

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public void setFrom_b_uuid(String from_b_uuid) {
        this.from_b_uuid = from_b_uuid;
    }
}
