/*
 * Write-only holder of one int file_type_id, which is 0 when never set.
 */
package com.synero.yiwangtongapp.bean.request;

public class GetUploadFileRequest {

    private int file_type_id;

    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }
}
