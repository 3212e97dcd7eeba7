/*
 * Holds a response made of an int error code, a message string and a data object, where the data
 * object carries two lists of nested records: one of fifteen fields per entry and one of three.
 * The nesting DataBean → BaseinfoBean / MortlogoutinfoBean follows the key layout sketched in the
 * doc comment, so each level is reached by chaining getters, for example
 * getData().getBaseinfo().get(0).getOWNER(). No method computes or checks anything: every getter
 * returns exactly what the matching setter last stored. Unset references stay null and unset int
 * and double fields stay 0.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class fdcPaperResponse {

    /**
     * error :
     * msg :
     * data : {"baseinfo":[...],"mortlogoutinfo":[...]}
     */

    private int error;
    /**
     * Starts out null until set, so reading the message from a freshly built instance gives null
     * rather than an empty string.
     */
    private String msg;
    /**
     * Null until assigned, so any chain through getData() must check for null first or it throws
     * NullPointerException when nothing was set.
     */
    private DataBean data;

    /**
     * Returns the stored primitive, which reads 0 when never assigned, so a 0 here cannot by
     * itself be told apart from an unset code.
     */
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
     * Groups the two record lists. Both list fields stay null until their setters run, so an empty
     * list and a missing list are different states a caller has to handle separately.
     */
    public static class DataBean {
        private List<BaseinfoBean> baseinfo;
        private List<MortlogoutinfoBean> mortlogoutinfo;

        public List<BaseinfoBean> getBaseinfo() {
            return baseinfo;
        }

        /**
         * Stores the caller's list reference as is, so later changes made to that list through
         * either side are visible through getBaseinfo.
         */
        public void setBaseinfo(List<BaseinfoBean> baseinfo) {
            this.baseinfo = baseinfo;
        }

        public List<MortlogoutinfoBean> getMortlogoutinfo() {
            return mortlogoutinfo;
        }

        /**
         * Replaces the whole list reference. There is no add method, so entries can only be
         * appended by mutating the list returned from getMortlogoutinfo, which works only once a
         * non-null list has been set.
         */
        public void setMortlogoutinfo(List<MortlogoutinfoBean> mortlogoutinfo) {
            this.mortlogoutinfo = mortlogoutinfo;
        }

        /**
         * One record of fifteen values. Every field is a String except BUILDAREA, which is a
         * double and so holds 0.0 rather than null when not set.
         */
        public static class BaseinfoBean {
            /**
             * GETCERTIFYTIME :
             * CARDNO :
             * DZSJ :
             * CFSJ :
             * BUILDAREA :
             * HOUSEALLADDR :
             * STATE :
             * DYSJ :
             * OWNER :
             * FILE_ID :
             * QSRQ :
             * CONTROL_TYPE :
             * TDLY :
             * ZZRQ :
             * PAPERNO :
             */

            private String GETCERTIFYTIME;
            private String CARDNO;
            private String DZSJ;
            private String CFSJ;
            /**
             * The only numeric field in this record, so arithmetic on it needs no parsing, unlike
             * the other values, which are kept as text.
             */
            private double BUILDAREA;
            private String HOUSEALLADDR;
            private String STATE;
            private String DYSJ;
            private String OWNER;
            private String FILE_ID;
            private String QSRQ;
            private String CONTROL_TYPE;
            private String TDLY;
            private String ZZRQ;
            private String PAPERNO;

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

            /**
             * Returns 0.0 for a record whose value was never assigned, which reads the same as an
             * explicit zero.
             */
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
         * Three-field record held in the second list of DataBean. All three values are Strings and
         * pass through the getters and setters unchanged, so any numeric use needs an explicit
         * parse by the caller.
         */
        public static class MortlogoutinfoBean {
            /**
             * DYYH :
             * DYZXRQ :
             * DYZXJE :
             */

            private String DYYH;
            private String DYZXRQ;
            private String DYZXJE;

            public String getDYYH() {
                return DYYH;
            }

            public void setDYYH(String DYYH) {
                this.DYYH = DYYH;
            }

            public String getDYZXRQ() {
                return DYZXRQ;
            }

            public void setDYZXRQ(String DYZXRQ) {
                this.DYZXRQ = DYZXRQ;
            }

            public String getDYZXJE() {
                return DYZXJE;
            }

            public void setDYZXJE(String DYZXJE) {
                this.DYZXJE = DYZXJE;
            }
        }
    }
}
