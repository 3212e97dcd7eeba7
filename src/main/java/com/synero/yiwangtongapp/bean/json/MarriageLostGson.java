/*
 * Mutable pair of a name and a cred_no string; both fields start null, and each has a plain getter
 * and setter.
 */
package com.synero.yiwangtongapp.bean.json;

public class MarriageLostGson {

    private String name;
    private String cred_no;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }
}
