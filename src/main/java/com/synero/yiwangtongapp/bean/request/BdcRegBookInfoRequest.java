/*
 * Holds a name, a card number, a credentials number and a file_id, all as strings set
 * independently.
 */
package com.synero.yiwangtongapp.bean.request;

public class BdcRegBookInfoRequest {
    private String strName;
    private String strCardno;
    /**
     * strCardno and strCredentialsno are separate fields; setting one never fills the other.
     */
    private String strCredentialsno;
    /**
     * Named in snake_case, unlike the str-prefixed fields beside it.
     */
    private String file_id;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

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

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
