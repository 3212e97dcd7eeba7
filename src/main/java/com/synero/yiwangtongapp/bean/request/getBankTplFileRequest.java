/*
 * Write-only holder of one int bank_id, the same shape as SubBankRequest.
 */
package com.synero.yiwangtongapp.bean.request;

public class getBankTplFileRequest {

    private int bank_id;

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }
}
