/*
 * Holds the z_uuid_arr list by reference. It is null until set, and an empty or duplicated list is
 * stored unchanged.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class delZiZhiRequest {

    private List<String> z_uuid_arr;

    public List<String> getZ_uuid_arr() {
        return z_uuid_arr;
    }

    public void setZ_uuid_arr(List<String> z_uuid_arr) {
        this.z_uuid_arr = z_uuid_arr;
    }
}
