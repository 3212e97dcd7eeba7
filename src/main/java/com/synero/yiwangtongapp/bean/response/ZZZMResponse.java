/*
 * Details shown by ZZZMActivity: zzhm, status_remark, in_date and file_url. A null or empty
 * file_url makes that screen hide its file button.
 */
package com.synero.yiwangtongapp.bean.response;

public class ZZZMResponse {

    private String zzhm;
    private String status_remark;
    private String in_date;
    private String file_url;

    public String getZzhm() {
        return zzhm;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public String getIn_date() {
        return in_date;
    }

    public String getFile_url() {
        return file_url;
    }
}
