package com.synero.yiwangtongapp.bean.request;

public class saveMyBdcRequest {

    private String b_uuid;

    private int child_type_id;

    private String type;

    private String area;

    private String address;

    private String concordat_no;

    private String file_id;

    private String reason;

    private String pact_no;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public int getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(int child_type_id) {
        this.child_type_id = child_type_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConcordat_no() {
        return concordat_no;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPact_no() {
        return pact_no;
    }

    public void setPact_no(String pact_no) {
        this.pact_no = pact_no;
    }
}
