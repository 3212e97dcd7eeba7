/*
 * Holds seven String values, each annotated with Gson's SerializedName so that the JSON key is
 * fixed independently of the Java field name. The accessors only copy values in and out; nothing
 * converts or validates them.
 */
package com.synero.yiwangtongapp.bean.response;

import com.google.gson.annotations.SerializedName;

public class FCDYlistResponse {

    /**
     * Each annotation repeats the field's own spelling, so renaming a field in Java still reads
     * and writes the same JSON key, while changing the annotation string changes the key on the
     * wire.
     */
    @SerializedName("ZJJZWDYFW")
    private String ZJJZWDYFW;
    @SerializedName("TYPE")
    private String TYPE;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("MORTAGEMONEY")
    private String MORTAGEMONEY;
    @SerializedName("BDBZQSE")
    private String BDBZQSE;
    @SerializedName("ZWLXJSSJ")
    private String ZWLXJSSJ;
    @SerializedName("FILE_ID")
    private String FILE_ID;
    @SerializedName("ZWLXQSSJ")
    private String ZWLXQSSJ;

    public String getZWLXQSSJ() {
        return ZWLXQSSJ;
    }

    public void setZWLXQSSJ(String ZWLXQSSJ) {
        this.ZWLXQSSJ = ZWLXQSSJ;
    }

    public String getMORTAGEMONEY() {
        return MORTAGEMONEY;
    }

    public void setMORTAGEMONEY(String MORTAGEMONEY) {
        this.MORTAGEMONEY = MORTAGEMONEY;
    }

    public String getBDBZQSE() {
        return BDBZQSE;
    }

    public void setBDBZQSE(String BDBZQSE) {
        this.BDBZQSE = BDBZQSE;
    }

    public String getZWLXJSSJ() {
        return ZWLXJSSJ;
    }

    public void setZWLXJSSJ(String ZWLXJSSJ) {
        this.ZWLXJSSJ = ZWLXJSSJ;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getZJJZWDYFW() {
        return ZJJZWDYFW;
    }

    public void setZJJZWDYFW(String ZJJZWDYFW) {
        this.ZJJZWDYFW = ZJJZWDYFW;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
