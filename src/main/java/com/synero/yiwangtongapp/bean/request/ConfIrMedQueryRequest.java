/*
 * Holds a doneType value, a credNo credential number and a doneList of strings, named in camelCase
 * unlike most sibling requests.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class ConfIrMedQueryRequest {

    private String doneType;
    private String credNo;
    /**
     * The list starts null, and the setter keeps the caller's list itself rather than a copy.
     */
    private List<String> doneList;

    public List<String> getDoneList() {
        return doneList;
    }

    public void setDoneList(List<String> doneList) {
        this.doneList = doneList;
    }

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public String getDoneType() {
        return doneType;
    }

    public void setDoneType(String doneType) {
        this.doneType = doneType;
    }
}
