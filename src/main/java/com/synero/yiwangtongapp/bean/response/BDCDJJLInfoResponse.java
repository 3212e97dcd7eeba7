package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Carries its own error code (0 means success) and msg inside the data, besides the envelope's.
 */
public class BDCDJJLInfoResponse {

    private int error;
    private String msg;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The upper-case field names are the JSON keys, so the accessors keep them, e.g. getFILE_SEQ.
     */
    public static class DataBean {

        private String FILE_SEQ;
        private String PRINTDATE;
        private int CHECKCOUNT;
        private String FILEURL;

        public String getFILE_SEQ() {
            return FILE_SEQ;
        }

        public String getPRINTDATE() {
            return PRINTDATE;
        }

        public int getCHECKCOUNT() {
            return CHECKCOUNT;
        }

        public String getFILEURL() {
            return FILEURL;
        }
    }
}
