/*
 * Pairs strCardno with strContractno as plain strings that are null until set; strCardno is
 * spelled as in QueryRequest and QueryFileRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class SPFRequest {
        private String strCardno;
        private String strContractno;

        public String getStrCardno() {
                return strCardno;
        }

        public void setStrCardno(String strCardno) {
                this.strCardno = strCardno;
        }

        public String getStrContractno() {
                return strContractno;
        }

        public void setStrContractno(String strContractno) {
                this.strContractno = strContractno;
        }
}
