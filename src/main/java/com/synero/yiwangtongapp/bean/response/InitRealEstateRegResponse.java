/*
 * Holds a response as plain data: a few top-level values plus three lists of nested records, one
 * list each of MortBean, OwnerBean and HouseBean. Values come in only through the setters and go
 * out through the getters; no method reads another field, validates input or derives a value. Each
 * list starts as null and stays so until its setter is called, so callers must check for null
 * before iterating.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable; only OwnerBean does. An OwnerBean can be
 * written with Java serialization on its own, while this class, HouseBean and MortBean cannot.
 */
public class InitRealEstateRegResponse {



    /**
     * Primitive int, so it reads 0 when never set, and a caller cannot tell an absent value from a
     * real 0.
     */
    private int CZFS;
    /**
     * The other top-level scalar values are text and default to null.
     */
    private String BUILDAREA;
    private String PAPERNO;
    private String FILE_ID;
    private String HOUSEADDR;
    private List<MortBean> mort;//抵押权
    private List<OwnerBean> owner;
    private List<HouseBean> house;

    public int getCZFS() {
        return CZFS;
    }

    public void setCZFS(int CZFS) {
        this.CZFS = CZFS;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every later call. It is null until setMort runs.
     */
    public List<MortBean> getMort() {
        return mort;
    }

    /**
     * Stores the reference as given; a null or empty list is accepted unchanged.
     */
    public void setMort(List<MortBean> mort) {
        this.mort = mort;
    }

    public String getBUILDAREA() {
        return BUILDAREA;
    }

    public void setBUILDAREA(String BUILDAREA) {
        this.BUILDAREA = BUILDAREA;
    }

    public String getPAPERNO() {
        return PAPERNO;
    }

    public void setPAPERNO(String PAPERNO) {
        this.PAPERNO = PAPERNO;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getHOUSEADDR() {
        return HOUSEADDR;
    }

    public void setHOUSEADDR(String HOUSEADDR) {
        this.HOUSEADDR = HOUSEADDR;
    }

    /**
     * Same rules as getMort: the stored list itself, null until set.
     */
    public List<OwnerBean> getOwner() {
        return owner;
    }

    public void setOwner(List<OwnerBean> owner) {
        this.owner = owner;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or retyping a field changes it and makes data written earlier
     * fail to read back.
     */
    public static class OwnerBean implements Serializable {

        /**
         * A primitive int, reading 0 when unset.
         */
        private int ID;
        private String DLJGMC;
        /**
         * A double, so integral values come back with a fraction part: a value of 2 becomes the
         * text 2.0 through String.valueOf. It reads 0.0 when unset.
         */
        private double SXH;
        private String DLRMC;
        private String DBRDH;
        private String YB;
        private String IS_CZR;
        private String FDDBR;
        private String DLRDH;
        private String QLRMC;
        private String ZJLX;
        private String DZ;
        private String QLRLX;
        private String ZJHM;
        /**
         * Every field here except ID and SXH is a String, so IS_CZR is compared as text, not read
         * as a boolean.
         */
        private String GYFS;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getIS_CZR() {
            return IS_CZR;
        }

        public void setIS_CZR(String IS_CZR) {
            this.IS_CZR = IS_CZR;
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

        public String getZJLX() {
            return ZJLX;
        }

        public void setZJLX(String ZJLX) {
            this.ZJLX = ZJLX;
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

        public String getGYFS() {
            return GYFS;
        }

        public void setGYFS(String GYFS) {
            this.GYFS = GYFS;
        }
    }

    /**
     * Holds four text values and one double; unlike OwnerBean, it is not Serializable.
     */
    public static class HouseBean {

        private String BUILDNO;
        /**
         * Follows the same double rules as OwnerBean's SXH: 0.0 when unset, and 3 prints as 3.0.
         */
        private double ROWNO;
        private String BUILDINGNO;
        private String LOUHAO;
        private String HOUSETYPE;

        public String getBUILDNO() {
            return BUILDNO;
        }

        public void setBUILDNO(String BUILDNO) {
            this.BUILDNO = BUILDNO;
        }

        public double getROWNO() {
            return ROWNO;
        }

        public void setROWNO(double ROWNO) {
            this.ROWNO = ROWNO;
        }

        public String getLOUHAO() {
            return LOUHAO;
        }

        public void setLOUHAO(String LOUHAO) {
            this.LOUHAO = LOUHAO;
        }

        public String getHOUSETYPE() {
            return HOUSETYPE;
        }

        public void setHOUSETYPE(String HOUSETYPE) {
            this.HOUSETYPE = HOUSETYPE;
        }

        public String getBUILDINGNO() {
            return BUILDINGNO;
        }

        public void setBUILDINGNO(String BUILDINGNO) {
            this.BUILDINGNO = BUILDINGNO;
        }
    }

    /**
     * Keeps every value, including MORTAGEMONEY and BDBZQSE, as a String. Nothing here parses the
     * amounts or the two ZWLX values, so callers parse them and handle null or bad text.
     */
    public static class MortBean {

        private String TYPE;
        private String BDBZQSE;
        private String ZWLXQSSJ;
        private String ZWLXJSSJ;
        private String ZJJZWDYFW;
        private String MORTAGEMONEY;

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getBDBZQSE() {
            return BDBZQSE;
        }

        public void setBDBZQSE(String BDBZQSE) {
            this.BDBZQSE = BDBZQSE;
        }

        public String getZWLXQSSJ() {
            return ZWLXQSSJ;
        }

        public void setZWLXQSSJ(String ZWLXQSSJ) {
            this.ZWLXQSSJ = ZWLXQSSJ;
        }

        public String getZWLXJSSJ() {
            return ZWLXJSSJ;
        }

        public void setZWLXJSSJ(String ZWLXJSSJ) {
            this.ZWLXJSSJ = ZWLXJSSJ;
        }

        public String getZJJZWDYFW() {
            return ZJJZWDYFW;
        }

        public void setZJJZWDYFW(String ZJJZWDYFW) {
            this.ZJJZWDYFW = ZJJZWDYFW;
        }

        /**
         * Returns the text exactly as stored, with no number formatting or rounding.
         */
        public String getMORTAGEMONEY() {
            return MORTAGEMONEY;
        }

        public void setMORTAGEMONEY(String MORTAGEMONEY) {
            this.MORTAGEMONEY = MORTAGEMONEY;
        }
    }
}
