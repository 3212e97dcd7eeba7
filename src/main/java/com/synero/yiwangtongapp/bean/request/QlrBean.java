/*
 * Holds one record of fourteen strings with plain getters and setters. Each field carries
 * @SerializedName with its own name, so Gson reads and writes the key as spelled even if the field
 * is renamed. The first four fields match PzlqrBean key for key; the other ten add addressX,
 * post_code, several name and phone pairs, is_czr and the gyfs fields. No field is checked against
 * or derived from another.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: 上传权利人
 **/
public class QlrBean {

    /**
     * type_id and cred_type_id are held as strings, whereas RegisterRequest holds cred_type_id as
     * an int, so a value taken from there needs String.valueOf before it is set here.
     */
    @SerializedName("type_id")
    private String type_id;
    @SerializedName("cred_type_id")
    private String cred_type_id;
    @SerializedName("cred_no")
    private String cred_no;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key keeps the trailing X; a payload that uses a plain address key leaves this field
     * null.
     */
    @SerializedName("addressX")
    private String addressX;
    @SerializedName("post_code")
    private String post_code;
    @SerializedName("faren")
    private String faren;
    @SerializedName("faren_phone")
    private String faren_phone;
    @SerializedName("dailiren")
    private String dailiren;
    @SerializedName("dailiren_phone")
    private String dailiren_phone;
    @SerializedName("dailijigou")
    private String dailijigou;
    /**
     * Held as a String, not a boolean, so whatever flag text the caller sets is sent as is; an
     * unset value stays null and, under default Gson settings, is left out of the output.
     */
    @SerializedName("is_czr")
    private String is_czr;
    /**
     * gyfs_id and gyfs_remark are independent strings; nothing here requires one when the other is
     * set.
     */
    @SerializedName("gyfs_id")
    private String gyfs_id;
    @SerializedName("gyfs_remark")
    private String gyfs_remark;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCred_type_id() {
        return cred_type_id;
    }

    public void setCred_type_id(String cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressX() {
        return addressX;
    }

    public void setAddressX(String addressX) {
        this.addressX = addressX;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getFaren_phone() {
        return faren_phone;
    }

    public void setFaren_phone(String faren_phone) {
        this.faren_phone = faren_phone;
    }

    public String getDailiren() {
        return dailiren;
    }

    public void setDailiren(String dailiren) {
        this.dailiren = dailiren;
    }

    public String getDailiren_phone() {
        return dailiren_phone;
    }

    public void setDailiren_phone(String dailiren_phone) {
        this.dailiren_phone = dailiren_phone;
    }

    public String getDailijigou() {
        return dailijigou;
    }

    public void setDailijigou(String dailijigou) {
        this.dailijigou = dailijigou;
    }

    public String getIs_czr() {
        return is_czr;
    }

    public void setIs_czr(String is_czr) {
        this.is_czr = is_czr;
    }

    public String getGyfs_id() {
        return gyfs_id;
    }

    public void setGyfs_id(String gyfs_id) {
        this.gyfs_id = gyfs_id;
    }

    public String getGyfs_remark() {
        return gyfs_remark;
    }

    public void setGyfs_remark(String gyfs_remark) {
        this.gyfs_remark = gyfs_remark;
    }
}
