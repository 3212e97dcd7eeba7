/*
 * Wraps one file URL string. The only constructor requires it, though null is accepted, and the
 * setter can replace it later.
 */
package com.synero.yiwangtongapp.bean.response;

public class GetUploadFileResponse {

    private String file_url;

    public GetUploadFileResponse(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
