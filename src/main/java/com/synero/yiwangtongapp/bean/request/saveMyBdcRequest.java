/*
 * Write-only holder of nine fields led by b_uuid: one int child_type_id and eight Strings. It
 * carries both a concordat_no and a pact_no, each with its own setter, and nothing ties the two
 * together. Because area is a String, any number goes in as text. Unset Strings stay null and
 * child_type_id stays 0.
 */
package com.synero.yiwangtongapp.bean.request;

public class saveMyBdcRequest {

    private String b_uuid;
    private int child_type_id;
    /**
     * A free-text String, separate from the int child_type_id; setting one does not touch the
     * other.
     */
    private String type;
    private String area;
    private String address;
    private String concordat_no;
    private String file_id;
    private String reason;
    private String pact_no;

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public void setChild_type_id(int child_type_id) {
        this.child_type_id = child_type_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }
}
