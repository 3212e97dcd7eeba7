package com.synero.yiwangtongapp.bean.response;

public class checkIdentityResponse {

    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public static class ReturnDataBean {

        private ReturnDataBeanX returnData;

        public ReturnDataBeanX getReturnData() {
            return returnData;
        }

        public void setReturnData(ReturnDataBeanX returnData) {
            this.returnData = returnData;
        }

        public static class ReturnDataBeanX {

            private String error;

            private DataBean data;

            public String getError() {
                return error;
            }

            public void setError(String error) {
                this.error = error;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {

                private String id_card_ppd;

                private String name_ppd;

                private String dead_mark;

                public String getId_card_ppd() {
                    return id_card_ppd;
                }

                public void setId_card_ppd(String id_card_ppd) {
                    this.id_card_ppd = id_card_ppd;
                }

                public String getName_ppd() {
                    return name_ppd;
                }

                public void setName_ppd(String name_ppd) {
                    this.name_ppd = name_ppd;
                }

                public String getDead_mark() {
                    return dead_mark;
                }

                public void setDead_mark(String dead_mark) {
                    this.dead_mark = dead_mark;
                }
            }
        }
    }
}
