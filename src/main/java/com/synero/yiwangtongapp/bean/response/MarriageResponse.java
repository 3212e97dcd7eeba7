package com.synero.yiwangtongapp.bean.response;

/**
 * result.result holds the marriage state code; callers look for "IA" or "IB" in it.
 */
public class MarriageResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
