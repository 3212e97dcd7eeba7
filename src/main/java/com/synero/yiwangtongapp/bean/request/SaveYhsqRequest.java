/*
 * Write-only holder that pairs sqr_name and sqr_credno with a date range held as two Strings, an
 * int parent_type_id and a list of Integer type_arr. Nothing here checks the date format or
 * whether end_date falls after start_date.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SaveYhsqRequest {

    private String sqr_name;
    private String sqr_credno;
    private String start_date;
    private String end_date;
    private int parent_type_id;
    /**
     * setType_arr stores the caller's list reference as it is, so later changes to that list show
     * up in this object.
     */
    private List<Integer> type_arr;

    public void setSqr_name(String sqr_name) {
        this.sqr_name = sqr_name;
    }

    public void setSqr_credno(String sqr_credno) {
        this.sqr_credno = sqr_credno;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setParent_type_id(int parent_type_id) {
        this.parent_type_id = parent_type_id;
    }

    public void setType_arr(List<Integer> type_arr) {
        this.type_arr = type_arr;
    }
}
