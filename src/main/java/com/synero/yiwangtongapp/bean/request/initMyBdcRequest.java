/*
 * Collects file_id, address, concordat_no, pact_no and child_type_id with plain accessors. Nothing
 * here requires any of them or checks that they agree.
 */
package com.synero.yiwangtongapp.bean.request;

//匹配不动产
public class initMyBdcRequest {

    private String file_id;
    private String address;
    private String concordat_no;
    /**
     * child_type_id is the only int field, so it reads 0 when never set, while the four String
     * fields read null.
     */
    private int child_type_id;
    private String pact_no;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public int getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(int child_type_id) {
        this.child_type_id = child_type_id;
    }

    public String getPact_no() {
        return pact_no;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }
}
