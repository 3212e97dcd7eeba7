/*
 * The answer is reached through getReturnData().getReturnData(), then getError() and getData().
 * Each level is a separate object that is null if never set, so a caller has to check every step
 * before going deeper.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * Read without the BaseResponseBean envelope: the identity check answer is nested in returnData twice.
 */
public class checkIdentityResponse {

    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {

        /**
         * The key name is the same as the outer field's, so the inner class is named
         * ReturnDataBeanX to keep the two types apart.
         */
        private ReturnDataBeanX returnData;

        public ReturnDataBeanX getReturnData() {
            return returnData;
        }

        public static class ReturnDataBeanX {

            /**
             * Here error is a String, unlike the int error in RealDoCheckResponse.
             */
            private String error;
            private DataBean data;

            public String getError() {
                return error;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {

                private String id_card_ppd;
                private String name_ppd;
                private String dead_mark;

                public String getId_card_ppd() {
                    return id_card_ppd;
                }

                public String getName_ppd() {
                    return name_ppd;
                }

                public String getDead_mark() {
                    return dead_mark;
                }
            }
        }
    }
}
