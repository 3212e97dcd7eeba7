/*
 * Request body carrying four String identifiers plus a list of SIGNDATABean entries, each a flat
 * set of seven String values. The outer class and its nested type meet only through the SIGNDATA
 * list: the nested type is static, so entries are built on their own and then handed over with
 * setSIGNDATA. Only the nested type implements Serializable; the outer class does not.
 */
package com.synero.yiwangtongapp.bean.request;

import java.io.Serializable;
import java.util.List;

public class ElectronicLicenseRequest {

    private String lsh;
    private String certificateTypeCode;
    private String certificateIdentifier;
    private String name;
    /**
     * The list is held by reference, because setSIGNDATA stores the caller's list and getSIGNDATA
     * returns that same object, so changes made through either side are seen by both; it is null
     * until set.
     */
    private List<SIGNDATABean> SIGNDATA;

    public List<SIGNDATABean> getSIGNDATA() {
        return SIGNDATA;
    }

    public void setSIGNDATA(List<SIGNDATABean> SIGNDATA) {
        this.SIGNDATA = SIGNDATA;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public String getCertificateIdentifier() {
        return certificateIdentifier;
    }

    public void setCertificateIdentifier(String certificateIdentifier) {
        this.certificateIdentifier = certificateIdentifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static, so entries are created without an enclosing ElectronicLicenseRequest; being
     * Serializable, an entry can be written by Java object serialization, since every field it
     * holds is a String.
     */
    public static class SIGNDATABean implements Serializable {

        private String JGMC;
        private String JGDM;
        private String CA_RULE_NO;
        private String POS;
        private String UNITS_CODE;
        private String SEAL_NO;
        private String PAGE_NUMBER;

        public String getJGMC() {
            return JGMC;
        }

        public void setJGMC(String JGMC) {
            this.JGMC = JGMC;
        }

        public String getJGDM() {
            return JGDM;
        }

        public void setJGDM(String JGDM) {
            this.JGDM = JGDM;
        }

        public String getCA_RULE_NO() {
            return CA_RULE_NO;
        }

        public void setCA_RULE_NO(String CA_RULE_NO) {
            this.CA_RULE_NO = CA_RULE_NO;
        }

        public String getPOS() {
            return POS;
        }

        public void setPOS(String POS) {
            this.POS = POS;
        }

        public String getUNITS_CODE() {
            return UNITS_CODE;
        }

        public void setUNITS_CODE(String UNITS_CODE) {
            this.UNITS_CODE = UNITS_CODE;
        }

        public String getSEAL_NO() {
            return SEAL_NO;
        }

        public void setSEAL_NO(String SEAL_NO) {
            this.SEAL_NO = SEAL_NO;
        }

        public String getPAGE_NUMBER() {
            return PAGE_NUMBER;
        }

        public void setPAGE_NUMBER(String PAGE_NUMBER) {
            this.PAGE_NUMBER = PAGE_NUMBER;
        }
    }
}
