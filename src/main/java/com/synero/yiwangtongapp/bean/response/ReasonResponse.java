/*
 * A list of reasons, each an int id with its text. The inner class reuses the name reason for its
 * String field.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ReasonResponse {

    private List<ReasonBean> reason;

    public List<ReasonBean> getReason() {
        return reason;
    }

    public static class ReasonBean {

        private int id;
        private String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
