/*
 * Read-only b_uuid string with the ints type_id and child_type_id, both 0 when absent.
 */
package com.synero.yiwangtongapp.bean.response;

public class LinkToBizResponse {

    private String b_uuid;
    private int type_id;
    private int child_type_id;

    public String getB_uuid() {
        return b_uuid;
    }

    public int getType_id() {
        return type_id;
    }

    public int getChild_type_id() {
        return child_type_id;
    }
}
