/*
 * Holds one owner record as flat fields, fifteen Strings and one double, each with a plain getter
 * and setter that only read or write that field.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * Field names are upper case and the accessors keep that case, as in getQLRMC and getIS_CZR, so
 * any code that matches properties by name sees those exact spellings.
 */
public class OwnerResponse {


    /**
     * 姓名、权利人名称、单位名称*/
    private String QLRMC;
    /**
     * 权利人类型*/
    private String QLRLX;
    /**
     * 证件类别*/
    private String ZJLB;

    /**
     * 证件号码*/
    private String ZJHM;
    /**
     * 邮编*/
    private String YB;
    /**
     * 地址*/
    private String DZ;
    /**
     * 是否持证人*/
    private String IS_CZR;
    /**
     * 代理人姓名*/
    private String DLRMC;
    /**
     * 法定代表人*/
    private String FDDBR;
    /**
     * 代理人电话*/
    private String DLRDH;

    /**
     * 代表人电话*/
    private String DBRDH;
    /**
     * 代理机构名称*/
    private String DLJGMC;
    /**
     * 权利比例*/
    private String QLBL;
    /**
     * 共有方式*/
    private String GYFS;

    /**
     * SXH is the only numeric field and is a double, so it reads as 0.0 until set. Every other
     * field, FILE_ID included, reads as null until set.
     */
    private double SXH;
    private String FILE_ID;

    /**
     * IS_CZR is a String here, while DyrListBean in NewMortResponse holds is_czr as an int, so one
     * must be converted before the two are compared.
     */
    public String getIS_CZR() {
        return IS_CZR;
    }

    public void setIS_CZR(String IS_CZR) {
        this.IS_CZR = IS_CZR;
    }

    public String getDLJGMC() {
        return DLJGMC;
    }

    public void setDLJGMC(String DLJGMC) {
        this.DLJGMC = DLJGMC;
    }

    public double getSXH() {
        return SXH;
    }

    public void setSXH(double SXH) {
        this.SXH = SXH;
    }

    public String getDLRMC() {
        return DLRMC;
    }

    public void setDLRMC(String DLRMC) {
        this.DLRMC = DLRMC;
    }

    public String getDBRDH() {
        return DBRDH;
    }

    public void setDBRDH(String DBRDH) {
        this.DBRDH = DBRDH;
    }

    public String getYB() {
        return YB;
    }

    public void setYB(String YB) {
        this.YB = YB;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getZJLB() {
        return ZJLB;
    }

    public void setZJLB(String ZJLB) {
        this.ZJLB = ZJLB;
    }


    public String getFDDBR() {
        return FDDBR;
    }

    public void setFDDBR(String FDDBR) {
        this.FDDBR = FDDBR;
    }

    public String getDLRDH() {
        return DLRDH;
    }

    public void setDLRDH(String DLRDH) {
        this.DLRDH = DLRDH;
    }


    public String getQLRMC() {
        return QLRMC;
    }

    public void setQLRMC(String QLRMC) {
        this.QLRMC = QLRMC;
    }

    public String getDZ() {
        return DZ;
    }

    public void setDZ(String DZ) {
        this.DZ = DZ;
    }

    public String getQLRLX() {
        return QLRLX;
    }

    public void setQLRLX(String QLRLX) {
        this.QLRLX = QLRLX;
    }

    public String getZJHM() {
        return ZJHM;
    }

    public void setZJHM(String ZJHM) {
        this.ZJHM = ZJHM;
    }


    /**
     * QLBL is kept as a String with no parsing, so any text passes through unchanged and the
     * caller must parse it before using it as a number.
     */
    public String getQLBL() {
        return QLBL;
    }

    public void setQLBL(String QLBL) {
        this.QLBL = QLBL;
    }

    public String getGYFS() {
        return GYFS;
    }

    public void setGYFS(String GYFS) {
        this.GYFS = GYFS;
    }
}
