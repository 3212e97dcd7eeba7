/*
 * Gson-mapped holder of six String values, each bound by @SerializedName to a JSON key identical
 * to its field name, so renaming a Java field leaves the wire key unchanged. Every value is kept
 * as text, so any parsing of amounts or times belongs to the caller, and each stays null until
 * set.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class DyqkBean {
    @SerializedName("type")
    private String type;
    @SerializedName("bdbzqse")
    private String bdbzqse;
    @SerializedName("zwlxqssj")
    private String zwlxqssj;
    @SerializedName("zwlxjssj")
    private String zwlxjssj;
    @SerializedName("zjjzwdyfw")
    private String zjjzwdyfw;
    /**
     * The key keeps the spelling mortagemoney, and incoming JSON must use that exact key for Gson
     * to fill this field.
     */
    @SerializedName("mortagemoney")
    private String mortagemoney;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBdbzqse() {
        return bdbzqse;
    }

    public void setBdbzqse(String bdbzqse) {
        this.bdbzqse = bdbzqse;
    }

    public String getZwlxqssj() {
        return zwlxqssj;
    }

    public void setZwlxqssj(String zwlxqssj) {
        this.zwlxqssj = zwlxqssj;
    }

    public String getZwlxjssj() {
        return zwlxjssj;
    }

    public void setZwlxjssj(String zwlxjssj) {
        this.zwlxjssj = zwlxjssj;
    }

    public String getZjjzwdyfw() {
        return zjjzwdyfw;
    }

    public void setZjjzwdyfw(String zjjzwdyfw) {
        this.zjjzwdyfw = zjjzwdyfw;
    }

    public String getMortagemoney() {
        return mortagemoney;
    }

    public void setMortagemoney(String mortagemoney) {
        this.mortagemoney = mortagemoney;
    }
}
