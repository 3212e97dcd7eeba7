/*
 * Holds a reply envelope of an int error, a msg string and a DataBean payload; the payload holds
 * two independent lists, one of BaseinfoBean records and one of MortlogoutinfoBean records. All
 * members are plain fields with getters and setters and no logic, so interpreting error or parsing
 * the string values falls to the caller.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class bdcPaperResponse {

    /**
     * Primitive int, so it reads 0 when the value was never set.
     */
    private int error;
    private String msg;
    /**
     * Null until set; callers should check it before reaching into either list.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two lists are separate and may differ in length; nothing here links an entry in baseinfo
     * to one in mortlogoutinfo by index or key.
     */
    public static class DataBean {
        private List<BaseinfoBean> baseinfo;
        private List<MortlogoutinfoBean> mortlogoutinfo;

        public List<BaseinfoBean> getBaseinfo() {
            return baseinfo;
        }

        public void setBaseinfo(List<BaseinfoBean> baseinfo) {
            this.baseinfo = baseinfo;
        }

        public List<MortlogoutinfoBean> getMortlogoutinfo() {
            return mortlogoutinfo;
        }

        public void setMortlogoutinfo(List<MortlogoutinfoBean> mortlogoutinfo) {
            this.mortlogoutinfo = mortlogoutinfo;
        }

        /**
         * One record of string fields plus a double BUILDAREA; values are stored as given, so any
         * parsing of the string fields, such as converting them to numbers, is left to the caller.
         */
        public static class BaseinfoBean {

            private String FILE_ID;
            private String OWNER;
            private String CARDNO;
            /**
             * Primitive double, reading 0.0 when unset; String.valueOf renders 90 as "90.0" and
             * 89.5 as "89.5", so display code may need its own formatting.
             */
            private double BUILDAREA;
            private String HOUSEALLADDR;
            private String PAPERNO;
            private String GETCERTIFYTIME;
            private String STATE;
            private String DYSJ;
            private String CFSJ;
            private String QSRQ;
            private String ZZRQ;
            private String TDLY;
            private String DZSJ;
            private String CONTROL_TYPE;

            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getOWNER() {
                return OWNER;
            }

            public void setOWNER(String OWNER) {
                this.OWNER = OWNER;
            }

            public String getCARDNO() {
                return CARDNO;
            }

            public void setCARDNO(String CARDNO) {
                this.CARDNO = CARDNO;
            }

            public double getBUILDAREA() {
                return BUILDAREA;
            }

            public void setBUILDAREA(double BUILDAREA) {
                this.BUILDAREA = BUILDAREA;
            }

            public String getHOUSEALLADDR() {
                return HOUSEALLADDR;
            }

            public void setHOUSEALLADDR(String HOUSEALLADDR) {
                this.HOUSEALLADDR = HOUSEALLADDR;
            }

            public String getPAPERNO() {
                return PAPERNO;
            }

            public void setPAPERNO(String PAPERNO) {
                this.PAPERNO = PAPERNO;
            }

            public String getGETCERTIFYTIME() {
                return GETCERTIFYTIME;
            }

            public void setGETCERTIFYTIME(String GETCERTIFYTIME) {
                this.GETCERTIFYTIME = GETCERTIFYTIME;
            }

            public String getSTATE() {
                return STATE;
            }

            public void setSTATE(String STATE) {
                this.STATE = STATE;
            }

            public String getDYSJ() {
                return DYSJ;
            }

            public void setDYSJ(String DYSJ) {
                this.DYSJ = DYSJ;
            }

            public String getCFSJ() {
                return CFSJ;
            }

            public void setCFSJ(String CFSJ) {
                this.CFSJ = CFSJ;
            }

            public String getQSRQ() {
                return QSRQ;
            }

            public void setQSRQ(String QSRQ) {
                this.QSRQ = QSRQ;
            }

            public String getZZRQ() {
                return ZZRQ;
            }

            public void setZZRQ(String ZZRQ) {
                this.ZZRQ = ZZRQ;
            }

            public String getTDLY() {
                return TDLY;
            }

            public void setTDLY(String TDLY) {
                this.TDLY = TDLY;
            }

            public String getDZSJ() {
                return DZSJ;
            }

            public void setDZSJ(String DZSJ) {
                this.DZSJ = DZSJ;
            }

            public String getCONTROL_TYPE() {
                return CONTROL_TYPE;
            }

            public void setCONTROL_TYPE(String CONTROL_TYPE) {
                this.CONTROL_TYPE = CONTROL_TYPE;
            }
        }

        /**
         * Three string fields; any numeric or other typed reading of them must be parsed by the
         * caller.
         */
        public static class MortlogoutinfoBean {

            private String DYYH;
            private String DYZXJE;
            private String DYZXRQ;

            public String getDYYH() {
                return DYYH;
            }

            public void setDYYH(String DYYH) {
                this.DYYH = DYYH;
            }

            public String getDYZXJE() {
                return DYZXJE;
            }

            public void setDYZXJE(String DYZXJE) {
                this.DYZXJE = DYZXJE;
            }

            public String getDYZXRQ() {
                return DYZXRQ;
            }

            public void setDYZXRQ(String DYZXRQ) {
                this.DYZXRQ = DYZXRQ;
            }
        }
    }
}
