/*
 * Carries a pact number, a card number and a person name as strings for one request.
 */
package com.synero.yiwangtongapp.bean.request;

public class CLFRequest {
    /**
     * None is validated or required here; each unset field stays null.
     */
    private String strPactno;
    private String strCardno;
    private String strPerson;

    public String getStrCardno() {
        return strCardno;
    }

    public void setStrCardno(String strCardno) {
        this.strCardno = strCardno;
    }

    public String getStrPactno() {
        return strPactno;
    }

    public void setStrPactno(String strPactno) {
        this.strPactno = strPactno;
    }

    public String getStrPerson() {
        return strPerson;
    }

    public void setStrPerson(String strPerson) {
        this.strPerson = strPerson;
    }
}
