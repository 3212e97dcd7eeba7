/*
 * Holds a list of items, each with identifying strings and its own list of SIGNDATA entries,
 * forming a two-level tree. The outer class, ItemsBean and SIGNDATABean all implement
 * Serializable, so the whole tree can go through Java serialization. That still requires the
 * runtime List objects to be serializable themselves. Getters and setters keep references as
 * given, and every field reads null until set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class ElectronicResponse implements Serializable {
    /**
     * Null until setItems is called; an empty list and a null list mean different things to
     * callers.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Must stay Serializable: the outer object holds references to these items, so a
     * non-serializable item would make serializing the outer object throw
     * NotSerializableException.
     */
    public static class ItemsBean implements Serializable {
        private String ZSBH;
        private String ZSID;
        private String LSH;
        private String CZRNO;
        private String CZR;
        /**
         * Each item has its own SIGNDATA list; two items share a list only if the same list
         * reference is passed to both.
         */
        private List<SIGNDATABean> SIGNDATA;

        public String getZSBH() {
            return ZSBH;
        }

        public void setZSBH(String ZSBH) {
            this.ZSBH = ZSBH;
        }

        public String getZSID() {
            return ZSID;
        }

        public void setZSID(String ZSID) {
            this.ZSID = ZSID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCZRNO() {
            return CZRNO;
        }

        public void setCZRNO(String CZRNO) {
            this.CZRNO = CZRNO;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }

        public List<SIGNDATABean> getSIGNDATA() {
            return SIGNDATA;
        }

        public void setSIGNDATA(List<SIGNDATABean> SIGNDATA) {
            this.SIGNDATA = SIGNDATA;
        }

        /**
         * Nested inside ItemsBean; it is static, so instances need no enclosing ItemsBean.
         */
        public static class SIGNDATABean implements Serializable {

            private String JGMC;
            private String JGDM;
            private String CA_RULE_NO;
            private String POS;
            private String UNITS_CODE;
            private String SEAL_NO;
            /**
             * Page number and position are held as Strings, so any numeric use needs parsing, and
             * a malformed value is only found at that point.
             */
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
}
