/*
 * Mutable holder for one person's details: credential number and type, name, address, phone and
 * postcode, plus the gyfs, qlbl and uuid values and the faren, dailiren and dailijigou entries.
 * Each field has a plain getter and setter with no validation, so any value, null included, is
 * stored as given.
 */
package com.synero.yiwangtongapp.bean.json;

public class UserInfo {
    private String cred_no;
    /**
     * The only primitive field: an unset instance reports 0 here rather than null, so 0 cannot be
     * told apart from a missing value.
     */
    private int gyfs_id;
    /**
     * cred_type_id and type_id are Strings even though named as ids, so any numeric comparison
     * first needs parsing.
     */
    private String cred_type_id;
    private String name;
    private String address;
    private String phone;
    private String type_id;
    /**
     * Held as text, not a boolean, so callers must compare string values to test it.
     */
    private String is_czr;
    private String faren;//法人
    private String dailiren;//代理人
    private String dailijigou;//代理机构
    private String gyfs_remark;
    private String post_code;
    /**
     * Separate from phone; setting one leaves the other untouched.
     */
    private String dailiren_phone;
    private String qlbl;
    /**
     * Stored as given; nothing here generates it or checks its format.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getGyfs_id() {
        return gyfs_id;
    }

    public void setGyfs_id(int gyfs_id) {
        this.gyfs_id = gyfs_id;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getDailiren_phone() {
        return dailiren_phone;
    }

    public void setDailiren_phone(String dailiren_phone) {
        this.dailiren_phone = dailiren_phone;
    }

    public String getCred_type_id() {
        return cred_type_id;
    }

    public void setCred_type_id(String cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getDailiren() {
        return dailiren;
    }

    public void setDailiren(String dailiren) {
        this.dailiren = dailiren;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_czr() {
        return is_czr;
    }

    public void setIs_czr(String is_czr) {
        this.is_czr = is_czr;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGyfs_remark() {
        return gyfs_remark;
    }

    public void setGyfs_remark(String gyfs_remark) {
        this.gyfs_remark = gyfs_remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDailijigou() {
        return dailijigou;
    }

    public void setDailijigou(String dailijigou) {
        this.dailijigou = dailijigou;
    }

    public String getQlbl() {
        return qlbl;
    }

    public void setQlbl(String qlbl) {
        this.qlbl = qlbl;
    }
}
