/*
 * Carries one set of property details as text: each value is set through its setter and read back
 * unchanged through the matching getter, with no checks or conversions.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape, and any change to the fields breaks reading data written before it. Every field is a
 * String, so the whole object can be serialized.
 */
public class GetTaxInfoResponse implements Serializable{



    /**
     * Each field stays null until its setter runs. Values that read as numbers are kept as text,
     * so callers must parse them and handle null or non-numeric input.
     */
    private String djbjh;
    private String fwdz;// 宗地/地址
    private String jzmj;//建筑面积
    private String szc;//所在层
    private String zcs;//总层数
    private String jzjg;//建筑结构
    private String jhzl;//容积率
    private String szqbm;//土地证编号(所在权证编码)
    private String jznd;//建造年代
    private String dyh;
    private String cx;


    public String getFwdz() {
        return fwdz;
    }

    public void setFwdz(String fwdz) {
        this.fwdz = fwdz;
    }

    public String getJzmj() {
        return jzmj;
    }

    public void setJzmj(String jzmj) {
        this.jzmj = jzmj;
    }

    public String getCx() {
        return cx;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public String getSzc() {
        return szc;
    }

    public void setSzc(String szc) {
        this.szc = szc;
    }

    public String getZcs() {
        return zcs;
    }

    public void setZcs(String zcs) {
        this.zcs = zcs;
    }

    public String getJzjg() {
        return jzjg;
    }

    public void setJzjg(String jzjg) {
        this.jzjg = jzjg;
    }

    public String getJhzl() {
        return jhzl;
    }

    public void setJhzl(String jhzl) {
        this.jhzl = jhzl;
    }

    public String getDjbjh() {
        return djbjh;
    }

    public void setDjbjh(String djbjh) {
        this.djbjh = djbjh;
    }

    public String getSzqbm() {
        return szqbm;
    }

    public void setSzqbm(String szqbm) {
        this.szqbm = szqbm;
    }

    public String getDyh() {
        return dyh;
    }

    public void setDyh(String dyh) {
        this.dyh = dyh;
    }

    public String getJznd() {
        return jznd;
    }

    public void setJznd(String jznd) {
        this.jznd = jznd;
    }
}
