/*
 * Holds three public String values, each reachable both directly and through its accessors.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class EquityRequest {

    /**
     * file_id and FILE_ID are two separate fields, since Java names are case-sensitive.
     */
    public String file_id;
    public String FILE_ID;
    @SerializedName("property_no")
    public String property_no;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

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
