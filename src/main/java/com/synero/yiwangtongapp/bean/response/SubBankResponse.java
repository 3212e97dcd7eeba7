/*
 * Describes one sub-bank: a numeric SUBBANKID, its SUBBANKNAME, and the LXR and LXRTEL texts, with
 * plain accessors.
 */
package com.synero.yiwangtongapp.bean.response;

public class SubBankResponse {

    /**
     * The field names are upper case and the accessors keep that spelling. SUBBANKID is an int, so
     * an unset id reads 0.
     */
    private int SUBBANKID;
    private String SUBBANKNAME;
    private String LXR;
    private String LXRTEL;

    public int getSUBBANKID() {
        return SUBBANKID;
    }

    public void setSUBBANKID(int SUBBANKID) {
        this.SUBBANKID = SUBBANKID;
    }

    public String getSUBBANKNAME() {
        return SUBBANKNAME;
    }

    public void setSUBBANKNAME(String SUBBANKNAME) {
        this.SUBBANKNAME = SUBBANKNAME;
    }

    public String getLXR() {
        return LXR;
    }

    public void setLXR(String LXR) {
        this.LXR = LXR;
    }

    public String getLXRTEL() {
        return LXRTEL;
    }

    public void setLXRTEL(String LXRTEL) {
        this.LXRTEL = LXRTEL;
    }
}
