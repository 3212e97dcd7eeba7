/*
 * Holds one int field, verify, which stays 0 until setVerify is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class DoVerifyRequest {
    private int verify;

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
