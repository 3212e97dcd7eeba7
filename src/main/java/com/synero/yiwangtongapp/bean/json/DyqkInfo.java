/*
 * Holds seven string fields, each written by its own setter. Nothing converts or checks the
 * values, so whatever a caller passes, null included, is stored as it is. No getters are declared,
 * so other code has no method here to read the values back.
 */
package com.synero.yiwangtongapp.bean.json;

public class DyqkInfo {

    private String uuid;
    private String type;
    private String bdbzqse;
    private String zwlxqssj;
    private String zwlxjssj;
    private String zjjzwdyfw;
    private String mortagemoney;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBdbzqse(String bdbzqse) {
        this.bdbzqse = bdbzqse;
    }

    public void setZwlxqssj(String zwlxqssj) {
        this.zwlxqssj = zwlxqssj;
    }

    public void setZwlxjssj(String zwlxjssj) {
        this.zwlxjssj = zwlxjssj;
    }

    public void setZjjzwdyfw(String zjjzwdyfw) {
        this.zjjzwdyfw = zjjzwdyfw;
    }

    public void setMortagemoney(String mortagemoney) {
        this.mortagemoney = mortagemoney;
    }
}
