/*
 * Groups one set of top-level values with a list of nested HouseBean rows, and each row is a
 * separate plain object with its own FILE_ID. No method computes anything: getters return fields
 * and setters overwrite them, so the list returned by getHouse is the same reference that was
 * passed to setHouse.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class EquityResponse {


    private String CZFS;
    /**
     * A double that stays 0.0 when never set, so an absent value reads the same as zero.
     */
    private double BUILDAREA;
    private String PAPERNO;
    private String FILE_ID;
    private String HOUSEADDR;
    /**
     * Null until setHouse is called, so callers that iterate it must handle null as well as an
     * empty list.
     */
    private List<HouseBean> house;

    public String getCZFS() {
        return CZFS;
    }

    public void setCZFS(String CZFS) {
        this.CZFS = CZFS;
    }

    public double getBUILDAREA() {
        return BUILDAREA;
    }

    public void setBUILDAREA(double BUILDAREA) {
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

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    /**
     * A static nested class, so rows can be created without an outer EquityResponse instance.
     */
    public static class HouseBean {

        private String FILE_ID;
        private String BUILDINGNO;
        private String BDCDYH;

        private String LOUHAO;          // 楼号
        private String BUILDNO;   // 幢号
        /**
         * Stored as a double, so a whole number such as 5 comes back as 5.0, and string
         * concatenation prints the decimal part.
         */
        private double ROWNO;        // 户号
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

        /**
         * Declared after its accessors, which Java allows; where it sits has no effect on how they
         * read or write it.
         */
        private String HOUSETYPE;

        public String getFILE_ID() {
            return FILE_ID;
        }

        public void setFILE_ID(String FILE_ID) {
            this.FILE_ID = FILE_ID;
        }

        public String getBUILDINGNO() {
            return BUILDINGNO;
        }

        public void setBUILDINGNO(String BUILDINGNO) {
            this.BUILDINGNO = BUILDINGNO;
        }

        public String getBDCDYH() {
            return BDCDYH;
        }

        public void setBDCDYH(String BDCDYH) {
            this.BDCDYH = BDCDYH;
        }
    }
}
