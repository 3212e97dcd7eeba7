/*
 * Write-only pair of cred_no and file_id strings; neither is checked here, and either stays null
 * if unset.
 */
package com.synero.yiwangtongapp.bean.request;

public class FileStateRequest {

    private String cred_no;
    private String file_id;

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
