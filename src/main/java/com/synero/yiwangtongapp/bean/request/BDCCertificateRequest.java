/*
 * Groups three strings for one request: a card number, an area code and a name, each stored
 * unchecked through its setter.
 */
package com.synero.yiwangtongapp.bean.request;

public class BDCCertificateRequest {
    /**
     * All three fields start null; nothing here requires any of them to be set before use.
     */
    private String strCardno;
    private String strAreaCode;
    private String strName;

    public String getStrAreaCode() {
        return strAreaCode;
    }

    public void setStrAreaCode(String strAreaCode) {
        this.strAreaCode = strAreaCode;
    }

    public String getStrCardno() {
        return strCardno;
    }

    public void setStrCardno(String strCardno) {
        this.strCardno = strCardno;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
