/*
 * Holds seven strings: faren and dailiren, each with a phone, plus dailijigou, gyfs_remark and
 * post_code. Every field has a plain getter and setter, and each starts null until set.
 */
package com.synero.yiwangtongapp.bean;

/**
 * Its fields overlap UserInfo's faren, dailiren, dailiren_phone, dailijigou, gyfs_remark and
 * post_code, but it adds faren_phone and lacks UserInfo's other fields; the two are separate
 * types, so values never pass between them automatically.
 */
public class test {
    private String faren;
    private String faren_phone;
    private String dailiren;
    private String dailiren_phone;
    private String dailijigou;
    private String gyfs_remark;
    private String post_code;

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getFaren_phone() {
        return faren_phone;
    }

    public void setFaren_phone(String faren_phone) {
        this.faren_phone = faren_phone;
    }

    public String getDailiren() {
        return dailiren;
    }

    public void setDailiren(String dailiren) {
        this.dailiren = dailiren;
    }

    public String getDailiren_phone() {
        return dailiren_phone;
    }

    public void setDailiren_phone(String dailiren_phone) {
        this.dailiren_phone = dailiren_phone;
    }

    public String getDailijigou() {
        return dailijigou;
    }

    public void setDailijigou(String dailijigou) {
        this.dailijigou = dailijigou;
    }

    public String getGyfs_remark() {
        return gyfs_remark;
    }

    public void setGyfs_remark(String gyfs_remark) {
        this.gyfs_remark = gyfs_remark;
    }
}
