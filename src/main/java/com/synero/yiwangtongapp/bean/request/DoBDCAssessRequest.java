/*
 * Holds a name, telephone, REALID, an int SATISFACTION value and two evaluation texts, EVALDETAIL
 * and WRITINGEVALUATION, all under upper-case field names.
 */
package com.synero.yiwangtongapp.bean.request;

public class DoBDCAssessRequest {
    /**
     * Field names are upper-case, unlike the snake_case siblings; a field-name-based mapper such
     * as Gson with default settings would use these upper-case keys.
     */
    private String NAME;
    private String TEL;
    private String REALID;
    /**
     * The only int field; unset it reads 0, and no range is enforced.
     */
    private int SATISFACTION;
    private String EVALDETAIL;
    private String WRITINGEVALUATION;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getREALID() {
        return REALID;
    }

    public void setREALID(String REALID) {
        this.REALID = REALID;
    }

    public int getSATISFACTION() {
        return SATISFACTION;
    }

    public void setSATISFACTION(int SATISFACTION) {
        this.SATISFACTION = SATISFACTION;
    }

    public String getEVALDETAIL() {
        return EVALDETAIL;
    }

    public void setEVALDETAIL(String EVALDETAIL) {
        this.EVALDETAIL = EVALDETAIL;
    }

    public String getWRITINGEVALUATION() {
        return WRITINGEVALUATION;
    }

    public void setWRITINGEVALUATION(String WRITINGEVALUATION) {
        this.WRITINGEVALUATION = WRITINGEVALUATION;
    }
}
