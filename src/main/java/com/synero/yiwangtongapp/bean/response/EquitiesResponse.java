/*
 * Holds the same seven data fields as EquitiesBDCResponse plus the zsid string, with one getter
 * and one setter per field and no other behavior. It is Serializable without a declared
 * serialVersionUID, so its stream identity is computed from the class shape, and changing the
 * fields breaks reading previously serialized copies.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

public class EquitiesResponse implements Serializable{

    /**
     * Both int fields read 0 when unset, and a reader cannot tell that apart from an explicit
     * zero.
     */
    private int OWNER_CNT;
    private int GYFS_NULL;
    private String QLRMC;
    private String PAPERNO;
    private String FILE_ID;
    private String HOUSEADDR;
    private String ZJHM;

    private String zsid;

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
