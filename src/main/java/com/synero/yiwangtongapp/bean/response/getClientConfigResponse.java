/*
 * Holds one package-private String, reachable through its getter and setter or directly from the
 * same package.
 */
package com.synero.yiwangtongapp.bean.response;

public class getClientConfigResponse {
    String sdqld;

    public String getSdqld() {
        return sdqld;
    }

    public void setSdqld(String sdqld) {
        this.sdqld = sdqld;
    }
}
