/*
 * Holds one bdc_serial_no string for a request.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class verfFcRequest {
    /**
     * Gson reads and writes this field under the JSON key bdc_serial_no, whatever the Java field
     * is named.
     */
    @SerializedName("bdc_serial_no")
    private String bdc_serial_no;

    public String getBdc_serial_no() {
        return bdc_serial_no;
    }

    public void setBdc_serial_no(String bdc_serial_no) {
        this.bdc_serial_no = bdc_serial_no;
    }
}
