/*
 * Collects fifteen String inputs for a calculation request, each a plain field with a getter and
 * setter. Every value is stored as a String, so this class does no parsing, range checks or unit
 * handling; a numeric input must be turned into text before its setter is called, for example 90.5
 * passed as "90.5". Unset fields stay null.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetCalculateRequest {

    private String djbjh;
    private String szqbm;
    private String dyh;
    private String xqmc;
    private String jzmj;
    private String jznd;
    private String cx;
    private String szc;
    private String zcs;
    private String jzjg;
    private String jhzl;
    private String csfl;
    private String buyerts;
    private String sellerts;
    /**
     * Like the other fourteen fields, full_year is a String and can hold any text.
     */
    private String full_year;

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

    public String getXqmc() {
        return xqmc;
    }

    public void setXqmc(String xqmc) {
        this.xqmc = xqmc;
    }

    public String getJzmj() {
        return jzmj;
    }

    public void setJzmj(String jzmj) {
        this.jzmj = jzmj;
    }

    public String getJznd() {
        return jznd;
    }

    public void setJznd(String jznd) {
        this.jznd = jznd;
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

    public String getCsfl() {
        return csfl;
    }

    public void setCsfl(String csfl) {
        this.csfl = csfl;
    }

    public String getBuyerts() {
        return buyerts;
    }

    public void setBuyerts(String buyerts) {
        this.buyerts = buyerts;
    }

    public String getSellerts() {
        return sellerts;
    }

    public void setSellerts(String sellerts) {
        this.sellerts = sellerts;
    }

    /**
     * Callers must read full_year through isFull_year, which returns the stored String unchanged
     * rather than a boolean; JavaBeans introspection accepts the is prefix only for boolean
     * properties, so it pairs setFull_year with no getter.
     */
    public String isFull_year() {
        return full_year;
    }

    public void setFull_year(String full_year) {
        this.full_year = full_year;
    }
}
