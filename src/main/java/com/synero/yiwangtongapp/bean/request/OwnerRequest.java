/*
 * Holds a public FILE_ID, writable directly or via setFILE_ID, and a private property_no bound by
 * @SerializedName to the key property_no.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

/*
权证证号请求bean
 */
public class OwnerRequest {

    public String FILE_ID;

    @SerializedName("property_no")
    private String property_no;

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }
}
