/*
 * Write-only pair of b_uuid and show, where show is held as a String rather than a boolean.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetPdfRequest {

    private String b_uuid;
    private String show;

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
