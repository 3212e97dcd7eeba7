/*
 * Wraps the f_uuid_arr list. The setter keeps the caller's reference, so later edits to that list
 * show through the getter.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class delZiZhiFileRequest {
    private List<String> f_uuid_arr;

    public List<String> getF_uuid_arr() {
        return f_uuid_arr;
    }

    public void setF_uuid_arr(List<String> f_uuid_arr) {
        this.f_uuid_arr = f_uuid_arr;
    }
}
