/*
 * Pairs a file_id with a property_no, both Strings that stay null until set; the class does not
 * require either one to be filled.
 */
package com.synero.yiwangtongapp.bean.request;

public class HouseCheckCodeRequest {

    private String file_id;
    private String property_no;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }
}
