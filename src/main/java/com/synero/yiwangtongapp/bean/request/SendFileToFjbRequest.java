/*
 * Write-only holder of an int bank_id, 0 if unset, and four Strings: file_url, cred_no, bank_name
 * and client_name. bank_id and bank_name are set separately, and nothing here keeps the two
 * consistent.
 */
package com.synero.yiwangtongapp.bean.request;

public class SendFileToFjbRequest {

    private int bank_id;
    private String file_url;
    private String cred_no;
    private String bank_name;
    private String client_name;

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }
}
