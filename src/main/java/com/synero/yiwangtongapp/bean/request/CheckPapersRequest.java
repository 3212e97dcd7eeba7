/*
 * Write-only holder of a single file_id string, null until set.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckPapersRequest {

    private String file_id;

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
