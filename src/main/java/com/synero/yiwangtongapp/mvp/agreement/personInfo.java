/*
 * Holds one party's details as a Serializable bean. It carries name, card, uuid and registration
 * strings, a parallel dlr-prefixed set of the same, integer flags and codes, the bili and qlbl
 * strings, and two gzs fields. Fields are package-private, so classes in this package can read
 * them directly and bypass the getters' null handling. Seven string getters replace null with ""
 * and store it. The others return the field as is, so isReg, isDlrReg, bili, qlbl and gzs_no may
 * still come back null.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import java.io.Serializable;

public class personInfo implements Serializable {
    String name;
    String card;
    String isReg;
    String uuid;
    String dlrName;
    String isDlrReg;
    String dlrCard;
    String dlruuid;
    /**
     * isUser starts at false and the int flags below start at 0 until a setter or deserialization
     * fills them.
     */
    boolean isUser;
    String bili;
    int client_mark;
    int czfs;
    int gyfs;
    int is_zdr;
    int is_czr;
    String qlbl;
    int is_adult;
    /**
     * Set to false explicitly, which matches the Java default. isVisibleHint() reports false until
     * setVisibleHint(true) is called.
     */
    boolean isVisibleHint = false;

    public boolean isVisibleHint() {
        return isVisibleHint;
    }

    public void setVisibleHint(boolean visibleHint) {
        isVisibleHint = visibleHint;
    }

    String gzs_no;
    String gzs_date;

    public String getGzs_no() {
        return gzs_no;
    }

    public void setGzs_no(String gzs_no) {
        this.gzs_no = gzs_no;
    }

    public String getGzs_date() {
        // Null becomes "" and is written back. After the first call the field itself is non-null
        // and serializes as an empty string.
        if(gzs_date==null){
            gzs_date = "";
        }
        return gzs_date;
    }

    public void setGzs_date(String gzs_date) {
        this.gzs_date = gzs_date;
    }

    public int getIs_adult() {
        return is_adult;
    }

    public void setIs_adult(int is_adult) {
        this.is_adult = is_adult;
    }

    public String getQlbl() {
        return qlbl;
    }

    public void setQlbl(String qlbl) {
        this.qlbl = qlbl;
    }

    public int getIs_zdr() {
        return is_zdr;
    }

    public void setIs_zdr(int is_zdr) {
        this.is_zdr = is_zdr;
    }

    public int getIs_czr() {
        return is_czr;
    }

    public void setIs_czr(int is_czr) {
        this.is_czr = is_czr;
    }

    public int getGyfs() {
        return gyfs;
    }

    public void setGyfs(int gyfs) {
        this.gyfs = gyfs;
    }

    public int getCzfs() {
        return czfs;
    }

    public void setCzfs(int czfs) {
        this.czfs = czfs;
    }

    public int getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(int client_mark) {
        this.client_mark = client_mark;
    }

    public String getName() {
        // Same null-to-empty write-back as getGzs_date. setName(null) puts the field back to null
        // until the next get.
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard() {
        if (card == null) {
            card = "";
        }
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getIsReg() {
        // No null default here; returns null if the value was never set.
        return isReg;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public String getUuid() {
        if (uuid == null) {
            uuid = "";
        }
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDlrName() {
        if (dlrName == null) {
            dlrName = "";
        }
        return dlrName;
    }

    public String getIsDlrReg() {
        return isDlrReg;
    }

    public void setIsDlrReg(String isDlrReg) {
        this.isDlrReg = isDlrReg;
    }

    public void setDlrName(String dlrName) {
        this.dlrName = dlrName;
    }

    public String getDlrCard() {
        if (dlrCard == null) {
            dlrCard = "";
        }
        return dlrCard;
    }

    public void setDlrCard(String dlrCard) {
        this.dlrCard = dlrCard;
    }

    public String getDlruuid() {
        if (dlruuid == null) {
            dlruuid = "";
        }
        return dlruuid;
    }

    public void setDlruuid(String dlruuid) {
        this.dlruuid = dlruuid;
    }

    /**
     * bili is returned raw and may be null, so any caller that parses it needs its own check.
     */
    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }
}
