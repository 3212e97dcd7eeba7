/*
 * Carries one record of plain values with no logic of its own: each private field has a getter
 * that returns it and a setter that replaces it, and no method reads another field or checks its
 * input. It holds the same seven data fields as EquitiesResponse, plus zsid, expired_time and
 * check_code. It is Serializable with no declared serialVersionUID, so the JVM derives one from
 * the class shape, and adding or removing a field changes it.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

public class EquitiesBDCResponse implements Serializable{

    /**
     * A primitive int, so an instance that was never set keeps 0 and cannot record a missing value
     * as null.
     */
    private int OWNER_CNT;
    private int GYFS_NULL;

    private String zsid;
    /**
     * Stored as a plain String; nothing here parses or validates it.
     */
    private String expired_time;
    private String check_code;

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getZsid() {
        return zsid;
    }

    public void setZsid(String zsid) {
        this.zsid = zsid;
    }

    public int getOWNER_CNT() {
        return OWNER_CNT;
    }

    public void setOWNER_CNT(int OWNER_CNT) {
        this.OWNER_CNT = OWNER_CNT;
    }

    public int getGYFS_NULL() {
        return GYFS_NULL;
    }

    public void setGYFS_NULL(int GYFS_NULL) {
        this.GYFS_NULL = GYFS_NULL;
    }

    private String QLRMC;
    private String PAPERNO;
    private String FILE_ID;
    private String HOUSEADDR;
    private String ZJHM;

    public String getQLRMC() {
        return QLRMC;
    }

    public void setQLRMC(String QLRMC) {
        this.QLRMC = QLRMC;
    }

    public String getPAPERNO() {
        return PAPERNO;
    }

    public void setPAPERNO(String PAPERNO) {
        this.PAPERNO = PAPERNO;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getHOUSEADDR() {
        return HOUSEADDR;
    }

    public void setHOUSEADDR(String HOUSEADDR) {
        this.HOUSEADDR = HOUSEADDR;
    }

    public String getZJHM() {
        return ZJHM;
    }

    public void setZJHM(String ZJHM) {
        this.ZJHM = ZJHM;
    }
}
