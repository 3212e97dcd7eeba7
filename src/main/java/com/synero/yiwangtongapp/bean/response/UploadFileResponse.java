/*
 * One uploaded file's uuid, file_url and remark, all Strings. The fields are the same as in
 * ZiZhiFileAllResponse.
 */
package com.synero.yiwangtongapp.bean.response;

public class UploadFileResponse {

    private String uuid;
    private String file_url;
    private String remark;

    public String getUuid() {
        return uuid;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getRemark() {
        return remark;
    }
}
