/*
 * Holds one bank record as five properties, each with a plain getter and setter that stores and
 * returns the value as given. Nothing is validated or converted, so the string fields read null
 * until set.
 */
package com.synero.yiwangtongapp.bean.response;

public class MMBankResponse {

    private String BANKCODE;
    private String USEBH;
    private String BANKNAME;
    private String BANKSUBNAME;
    /**
     * The only int field; an unset value reads 0 and looks the same as a real 0.
     */
    private int BANKID;

    public String getBANKCODE() {
        return BANKCODE;
    }

    public void setBANKCODE(String BANKCODE) {
        this.BANKCODE = BANKCODE;
    }

    public String getUSEBH() {
        return USEBH;
    }

    public void setUSEBH(String USEBH) {
        this.USEBH = USEBH;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }

    public String getBANKSUBNAME() {
        return BANKSUBNAME;
    }

    public void setBANKSUBNAME(String BANKSUBNAME) {
        this.BANKSUBNAME = BANKSUBNAME;
    }

    public int getBANKID() {
        return BANKID;
    }

    public void setBANKID(int BANKID) {
        this.BANKID = BANKID;
    }
}
