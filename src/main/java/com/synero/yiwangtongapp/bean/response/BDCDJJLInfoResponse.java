package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class BDCDJJLInfoResponse {

    private int error;

    private String msg;

    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String FILE_SEQ;

        private String PRINTDATE;

        private int CHECKCOUNT;

        private String FILEURL;

        public String getFILE_SEQ() {
            return FILE_SEQ;
        }

        public void setFILE_SEQ(String FILE_SEQ) {
            this.FILE_SEQ = FILE_SEQ;
        }

        public String getPRINTDATE() {
            return PRINTDATE;
        }

        public void setPRINTDATE(String PRINTDATE) {
            this.PRINTDATE = PRINTDATE;
        }

        public int getCHECKCOUNT() {
            return CHECKCOUNT;
        }

        public void setCHECKCOUNT(int CHECKCOUNT) {
            this.CHECKCOUNT = CHECKCOUNT;
        }

        public String getFILEURL() {
            return FILEURL;
        }

        public void setFILEURL(String FILEURL) {
            this.FILEURL = FILEURL;
        }
    }
}
