/*
 * Holds one int clause_id, which Gson writes under the same key and which reads 0 when unset.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class ClauseRequest {
    @SerializedName("clause_id")
    private int clause_id;

    public int getClause_id() {
        return clause_id;
    }

    public void setClause_id(int clause_id) {
        this.clause_id = clause_id;
    }
}
