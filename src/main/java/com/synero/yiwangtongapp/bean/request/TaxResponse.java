/*
 * Response bean holding two lists, one of TaxBean and one of HouseBean, whose fields are all
 * upper-case strings with matching getters and setters. The outer class and both nested classes
 * implement Serializable, so a whole response, list elements included, can go through Java
 * serialization as long as the list implementations are serializable too.
 */
package com.synero.yiwangtongapp.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or renaming fields changes it, and forms serialized before the change no longer read back.
 */
public class TaxResponse implements Serializable {


    /**
     * Both lists are stored and returned by reference and are null until their setters run.
     */
    private List<TaxBean> tax;
    private List<HouseBean> house;

    public List<TaxBean> getTax() {
        return tax;
    }

    public void setTax(List<TaxBean> tax) {
        this.tax = tax;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public void setHouse(List<HouseBean> house) {
        this.house = house;
    }

    /**
     * Must stay Serializable: otherwise, serializing a TaxResponse whose house list holds an
     * element throws NotSerializableException.
     */
    public static class HouseBean implements Serializable{

        private String OWNER;
        private String BUILDAREA;
        private String PAPERNO;
        private String HOUSEDIST;
        private String HOUSEADDR;
        private String CARDNO;
        private String ARCHIVETIME;

        public String getOWNER() {
            return OWNER;
        }

        public void setOWNER(String OWNER) {
            this.OWNER = OWNER;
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

        public String getHOUSEDIST() {
            return HOUSEDIST;
        }

        public void setHOUSEDIST(String HOUSEDIST) {
            this.HOUSEDIST = HOUSEDIST;
        }

        public String getHOUSEADDR() {
            return HOUSEADDR;
        }

        public void setHOUSEADDR(String HOUSEADDR) {
            this.HOUSEADDR = HOUSEADDR;
        }

        public String getCARDNO() {
            return CARDNO;
        }

        public void setCARDNO(String CARDNO) {
            this.CARDNO = CARDNO;
        }

        public String getARCHIVETIME() {
            return ARCHIVETIME;
        }

        public void setARCHIVETIME(String ARCHIVETIME) {
            this.ARCHIVETIME = ARCHIVETIME;
        }
    }

    /**
     * Fields are declared in one order and their accessors in another; nothing depends on that
     * order, and each getter returns its field as a string with no numeric parsing.
     */
    public static class TaxBean implements Serializable {

        private String JMJE;
        private String SJSE;
        private String JSJE;
        private String SZ;
        private String SL;
        private String YJSE;

        public String getJSJE() {
            return JSJE;
        }

        public void setJSJE(String JSJE) {
            this.JSJE = JSJE;
        }

        public String getSZ() {
            return SZ;
        }

        public void setSZ(String SZ) {
            this.SZ = SZ;
        }

        public String getSL() {
            return SL;
        }

        public void setSL(String SL) {
            this.SL = SL;
        }

        public String getYJSE() {
            return YJSE;
        }

        public void setYJSE(String YJSE) {
            this.YJSE = YJSE;
        }

        public String getJMJE() {
            return JMJE;
        }

        public void setJMJE(String JMJE) {
            this.JMJE = JMJE;
        }

        public String getSJSE() {
            return SJSE;
        }

        public void setSJSE(String SJSE) {
            this.SJSE = SJSE;
        }
    }
}
