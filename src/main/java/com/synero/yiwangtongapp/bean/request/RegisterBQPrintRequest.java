/*
 * Pairs two strings, strCardno and strCredentialsno, with plain accessors; both start null.
 */
package com.synero.yiwangtongapp.bean.request;

public class RegisterBQPrintRequest {


        /**
         * strCredentialsno : 123456
         */

        private String strCardno;
        /**
         * The sample comment lists only this field, but strCardno sits beside it in the same
         * object and is set separately.
         */
        private String strCredentialsno;

        public String getStrCardno() {
                return strCardno;
        }

        public void setStrCardno(String strCardno) {
                this.strCardno = strCardno;
        }

        public String getStrCredentialsno() {
                return strCredentialsno;
        }

        public void setStrCredentialsno(String strCredentialsno) {
                this.strCredentialsno = strCredentialsno;
        }
}
