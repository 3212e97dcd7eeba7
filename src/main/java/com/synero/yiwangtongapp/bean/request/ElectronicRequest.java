/*
 * Plain holder of four String values, zstype, rytype, zjhm and zshm, each null until its setter
 * runs; no setter checks for empty or null input.
 */
package com.synero.yiwangtongapp.bean.request;

/*
电子证照请求bean
 */
public class ElectronicRequest {

    private String zstype;
    private String rytype;
    private String zjhm;
    private String zshm;

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getRytype() {
        return rytype;
    }

    public void setRytype(String rytype) {
        this.rytype = rytype;
    }

    public String getZshm() {
        return zshm;
    }

    public void setZshm(String zshm) {
        this.zshm = zshm;
    }

    public String getZstype() {
        return zstype;
    }

    public void setZstype(String zstype) {
        this.zstype = zstype;
    }
}
