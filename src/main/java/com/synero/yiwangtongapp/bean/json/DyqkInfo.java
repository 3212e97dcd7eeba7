package com.synero.yiwangtongapp.bean.json;

public class DyqkInfo {

    private String uuid;

    private String type;

    private String bdbzqse;

    private String zwlxqssj;

    private String zwlxjssj;

    private String zjjzwdyfw;

    private String mortagemoney;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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
