/*
 * Wraps one int clause_id; an unset value reads as 0, the Java default.
 */
package com.synero.yiwangtongapp.bean.request;

public class SDRequest {
        private int clause_id;

        public int getClause_id() {
                return clause_id;
        }

        public void setClause_id(int clause_id) {
                this.clause_id = clause_id;
        }
}
