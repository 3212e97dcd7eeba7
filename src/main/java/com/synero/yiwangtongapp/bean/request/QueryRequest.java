/*
 * Pairs strCardno with strPaperno as two plain strings that start null; only the second field
 * differs from QueryFileRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class QueryRequest {
        private String strCardno;
        private String strPaperno;

        public String getStrCardno() {
                return strCardno;
        }

        public void setStrCardno(String strCardno) {
                this.strCardno = strCardno;
        }

        public String getStrPaperno() {
                return strPaperno;
        }

        public void setStrPaperno(String strPaperno) {
                this.strPaperno = strPaperno;
        }
}
