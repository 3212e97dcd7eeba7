/*
 * Wraps one property_no String, bound by @SerializedName so its JSON key stays property_no
 * whatever the field is called.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

/*
房产抵押请求bean
 */
public class FCDYlistRequest {

    @SerializedName("property_no")
    private String property_no;

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }
}
