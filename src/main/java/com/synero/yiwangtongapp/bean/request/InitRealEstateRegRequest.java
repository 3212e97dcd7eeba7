/*
 * Wraps one bdc_serial_no String, bound by @SerializedName so Gson reads and writes it under that
 * exact JSON key.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class InitRealEstateRegRequest {
    @SerializedName("bdc_serial_no")
    private String bdc_serial_no;

    public String getBdc_serial_no() {
        return bdc_serial_no;
    }

    public void setBdc_serial_no(String bdc_serial_no) {
        this.bdc_serial_no = bdc_serial_no;
    }
}
