/*
 * Pairs strCardno with strFileSeq as plain mutable strings, null until set; strCardno has the same
 * spelling in QueryRequest, SPFRequest and RegisterBQPrintRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class QueryFileRequest {
        private String strCardno;
        private String strFileSeq;

        public String getStrCardno() {
                return strCardno;
        }

        public void setStrCardno(String strCardno) {
                this.strCardno = strCardno;
        }

        public String getStrFileSeq() {
                return strFileSeq;
        }

        public void setStrFileSeq(String strFileSeq) {
                this.strFileSeq = strFileSeq;
        }
}
