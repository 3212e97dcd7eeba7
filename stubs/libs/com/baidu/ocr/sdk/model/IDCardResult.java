/*
 * Stand-in for the Baidu OCR SDK's IDCardResult (com.baidu.ocr.sdk.model, not served by any
 * registry here): the fields read from one side of an ID card. The front gives name, gender,
 * ethnic group, address and ID number; the back gives issuing authority and expiry date. A field
 * the side does not carry, or that was not read, is null.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word gender;
    private Word ethnic;
    private Word address;
    private Word idNumber;
    private Word issueAuthority;
    private Word expiryDate;

    public Word getName() {
        return name;
    }

    public void setName(Word name) {
        this.name = name;
    }

    public Word getGender() {
        return gender;
    }

    public void setGender(Word gender) {
        this.gender = gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public void setEthnic(Word ethnic) {
        this.ethnic = ethnic;
    }

    public Word getAddress() {
        return address;
    }

    public void setAddress(Word address) {
        this.address = address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Word idNumber) {
        this.idNumber = idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(Word issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    /**
     * The card's "valid until" date as printed, e.g. 20300101, or 长期 for no expiry.
     */
    public void setExpiryDate(Word expiryDate) {
        this.expiryDate = expiryDate;
    }
}
