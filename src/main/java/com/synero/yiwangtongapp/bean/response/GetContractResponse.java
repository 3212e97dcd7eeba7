/*
 * Holds one flat record of thirty values, twenty-nine Strings and one double, each with a getter
 * that returns the field and a setter that replaces it. No method reads another field, converts
 * text or checks input, so values come back exactly as they were stored. SAVEDATE is declared
 * among the accessors rather than with the other fields; Java allows this, and it changes nothing
 * at runtime.
 */
package com.synero.yiwangtongapp.bean.response;

public class GetContractResponse {

    /**
     * Every field except BUILDAREA starts as null, so reading any getter before its setter runs
     * returns null.
     */
    private String CONTRACTNO;
    private String FIRSTVALUE;
    private String DJ_DATE;
    /**
     * AMOUNT, PRICE, DJ_MONEY and the VALUE fields are Strings, so arithmetic needs parsing by the
     * caller, who must also handle null and non-numeric text.
     */
    private String AMOUNT;
    /**
     * BA_SJ here and BASJ further down are separate fields with separate accessors, and setting
     * one leaves the other unchanged.
     */
    private String BA_SJ;
    private String SECONDDATE;
    private String DYZXJE;
    private String BEGINDATE;
    /**
     * Kept as the String it was given; nothing formats or checks it.
     */
    private String CARDNO;
    private String PRICE;
    private String USE;
    private String DY_SJ;
    private String FILE_ID;
    /**
     * BEGINDATE, ENDDATE and the other date-named fields are Strings, so comparing or ordering
     * them as dates requires parsing with a format the caller must know.
     */
    private String ENDDATE;
    private String LASTVALUE;
    private String QFDYSJ;
    private String FIRSTDATE;
    private String LASTDATE;
    /**
     * Kept under the name COSTOMER, so any binder that maps by field name must use that exact
     * spelling and case.
     */
    private String COSTOMER;
    private String DJ_MONEY;
    private String SECONDVALUE;

    private String BASJ;
    private String DYYH;
    /**
     * A free String; no set of allowed values is enforced here.
     */
    private String STATE;
    private String CSDJSJ;
    private String DYZXRQ;
    private String HOUSEADDR;
    /**
     * SCMJ is a String while BUILDAREA below is a double, so only BUILDAREA can be used directly
     * in arithmetic.
     */
    private String SCMJ;
    /**
     * A primitive double that is 0.0 when never set, so an absent value and a real zero read the
     * same.
     */
    private double BUILDAREA;

    public String getDYYH() {
        return DYYH;
    }

    public void setDYYH(String DYYH) {
        this.DYYH = DYYH;
    }

    public double getBUILDAREA() {
        return BUILDAREA;
    }

    public void setBUILDAREA(double BUILDAREA) {
        this.BUILDAREA = BUILDAREA;
    }

    public String getSAVEDATE() {
        return SAVEDATE;
    }

    public void setSAVEDATE(String SAVEDATE) {
        this.SAVEDATE = SAVEDATE;
    }

    /**
     * Declared here between the accessors, which Java permits; it holds null until setSAVEDATE is
     * called.
     */
    private String SAVEDATE;

    public String getBASJ() {
        return BASJ;
    }

    public void setBASJ(String BASJ) {
        this.BASJ = BASJ;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getHOUSEADDR() {
        return HOUSEADDR;
    }

    public void setHOUSEADDR(String HOUSEADDR) {
        this.HOUSEADDR = HOUSEADDR;
    }

    public String getCSDJSJ() {
        return CSDJSJ;
    }

    public void setCSDJSJ(String CSDJSJ) {
        this.CSDJSJ = CSDJSJ;
    }

    public String getSCMJ() {
        return SCMJ;
    }

    public void setSCMJ(String SCMJ) {
        this.SCMJ = SCMJ;
    }

    public String getDYZXRQ() {
        return DYZXRQ;
    }

    public void setDYZXRQ(String DYZXRQ) {
        this.DYZXRQ = DYZXRQ;
    }

    public String getCONTRACTNO() {
        return CONTRACTNO;
    }

    public void setCONTRACTNO(String CONTRACTNO) {
        this.CONTRACTNO = CONTRACTNO;
    }

    public String getFIRSTVALUE() {
        return FIRSTVALUE;
    }

    public void setFIRSTVALUE(String FIRSTVALUE) {
        this.FIRSTVALUE = FIRSTVALUE;
    }

    public String getDJ_DATE() {
        return DJ_DATE;
    }

    public void setDJ_DATE(String DJ_DATE) {
        this.DJ_DATE = DJ_DATE;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getBA_SJ() {
        return BA_SJ;
    }

    public void setBA_SJ(String BA_SJ) {
        this.BA_SJ = BA_SJ;
    }

    public String getSECONDDATE() {
        return SECONDDATE;
    }

    public void setSECONDDATE(String SECONDDATE) {
        this.SECONDDATE = SECONDDATE;
    }

    public String getDYZXJE() {
        return DYZXJE;
    }

    public void setDYZXJE(String DYZXJE) {
        this.DYZXJE = DYZXJE;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getCARDNO() {
        return CARDNO;
    }

    public void setCARDNO(String CARDNO) {
        this.CARDNO = CARDNO;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getUSE() {
        return USE;
    }

    public void setUSE(String USE) {
        this.USE = USE;
    }

    public String getDY_SJ() {
        return DY_SJ;
    }

    public void setDY_SJ(String DY_SJ) {
        this.DY_SJ = DY_SJ;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getLASTVALUE() {
        return LASTVALUE;
    }

    public void setLASTVALUE(String LASTVALUE) {
        this.LASTVALUE = LASTVALUE;
    }

    public String getQFDYSJ() {
        return QFDYSJ;
    }

    public void setQFDYSJ(String QFDYSJ) {
        this.QFDYSJ = QFDYSJ;
    }

    public String getFIRSTDATE() {
        return FIRSTDATE;
    }

    public void setFIRSTDATE(String FIRSTDATE) {
        this.FIRSTDATE = FIRSTDATE;
    }

    public String getLASTDATE() {
        return LASTDATE;
    }

    public void setLASTDATE(String LASTDATE) {
        this.LASTDATE = LASTDATE;
    }

    public String getCOSTOMER() {
        return COSTOMER;
    }

    public void setCOSTOMER(String COSTOMER) {
        this.COSTOMER = COSTOMER;
    }

    public String getDJ_MONEY() {
        return DJ_MONEY;
    }

    public void setDJ_MONEY(String DJ_MONEY) {
        this.DJ_MONEY = DJ_MONEY;
    }

    public String getSECONDVALUE() {
        return SECONDVALUE;
    }

    public void setSECONDVALUE(String SECONDVALUE) {
        this.SECONDVALUE = SECONDVALUE;
    }
}
