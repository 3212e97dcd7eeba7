/*
 * Holds one record's details as plain text fields, each written through a setter and read back
 * unchanged through its getter. The class neither checks nor combines values and is not
 * Serializable.
 */
package com.synero.yiwangtongapp.bean.response;

public class GetYuyueResponse {

    /**
     * All ten fields are Strings and start as null, so every getter can return null until its
     * setter has been called.
     */
    private String mobile;
    private String name;
    private String idcard;
    private String hourseNumber;
    private String hourseAddress;
    /**
     * The time and date are kept apart as separate strings, transactTime here and transactDate
     * below. Nothing in the class joins or validates them.
     */
    private String transactTime;
    private String transactTypeName;
    /**
     * b_uuid and area_name keep underscore names, unlike the camelCase fields, and their accessors
     * follow them as getB_uuid and getArea_name. A rename must change the field and its accessor
     * pair together.
     */
    private String b_uuid;
    private String area_name;
    private String transactDate;

    public String getTransactDate() {
        return transactDate;
    }

    public void setTransactDate(String transactDate) {
        this.transactDate = transactDate;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getTransactTypeName() {
        return transactTypeName;
    }

    public void setTransactTypeName(String transactTypeName) {
        this.transactTypeName = transactTypeName;
    }

    public String getHourseNumber() {
        return hourseNumber;
    }

    public void setHourseNumber(String hourseNumber) {
        this.hourseNumber = hourseNumber;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getTransactTime() {
        return transactTime;
    }

    public void setTransactTime(String transactTime) {
        this.transactTime = transactTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHourseAddress() {
        return hourseAddress;
    }

    public void setHourseAddress(String hourseAddress) {
        this.hourseAddress = hourseAddress;
    }
}
