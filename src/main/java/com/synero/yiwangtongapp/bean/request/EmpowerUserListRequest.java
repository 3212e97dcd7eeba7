/*
 * Holds a single int type_id, which reads as 0 until setType_id is called.
 */
package com.synero.yiwangtongapp.bean.request;

public class EmpowerUserListRequest {
    private int type_id;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
