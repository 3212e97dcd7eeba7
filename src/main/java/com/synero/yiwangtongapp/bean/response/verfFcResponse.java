/*
 * Holds one response as plain mutable data: four top-level strings and three lists whose elements
 * are the nested OwnerBean, HouseBean and MortBean types. No method does more than return or
 * replace a field, so nothing is checked, converted or defaulted, and no call order is needed.
 * Each field reads null (0.0 for the two double fields) until its setter runs. The nested classes
 * are static, so each can be built without an outer instance.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class verfFcResponse {

    /**
     * Every top-level value is a String, BUILDAREA included, so the class does no number parsing
     * and keeps whatever text it is given.
     */
    private String FILE_ID;
    private String PAPERNO;
    private String BUILDAREA;
    private String HOUSEADDR;
    /**
     * The lists stay null, not empty, until set, so callers must check for null before looping
     * over owner, house or mort.
     */
    private List<OwnerBean> owner;
    private List<HouseBean> house;

    public List<MortBean> getMort() {
        return mort;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getMort, and passing null clears it.
     */
    public void setMort(List<MortBean> mort) {
        this.mort = mort;
    }

    /**
     * Declared after its accessors; field order has no effect, so mort is kept and replaced just
     * like owner and house.
     */
    private List<MortBean> mort;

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
     * Only this nested type implements Serializable; the outer class, HouseBean and MortBean do
     * not, so of these only OwnerBean objects can go through Java serialization on their own. With
     * no serialVersionUID declared, the runtime derives one from the class shape, so adding or
     * changing fields changes it.
     */
    public static class OwnerBean implements Serializable{

        /**
         * The one numeric field here; as a primitive double it reads 0.0 when never set, so an
         * unset value can't be told from a real zero.
         */
        private double SXH;
        private String QLRMC;
        private String ZJHM;
        private String ZJLX;
        private String QLRLX;
        private String DZ;
        private String GYFS;
        private String YB;
        private String DBRDH;
        private String FDDBR;
        private String DLRDH;
        private String DLRMC;
        private String DLJGMC;
        /**
         * Kept as a String, not a boolean, so no truth value is derived from it.
         */
        private String IS_CZR;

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

    public static class HouseBean {

        private String BUILDNO;
        /**
         * Primitive double, so it reads 0.0 until set, and a whole number comes back as a double,
         * e.g. 3 is returned as 3.0.
         */
        private double ROWNO;
        private String LOUHAO;
        private String HOUSETYPE;
        private String BUILDINGNO;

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
     * Every field here, MORTAGEMONEY included, is a String, so amounts and the ZWLXQSSJ and
     * ZWLXJSSJ values are held as text with no parsing or range check.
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

        public String getMORTAGEMONEY() {
            return MORTAGEMONEY;
        }

        public void setMORTAGEMONEY(String MORTAGEMONEY) {
            this.MORTAGEMONEY = MORTAGEMONEY;
        }
    }
}
