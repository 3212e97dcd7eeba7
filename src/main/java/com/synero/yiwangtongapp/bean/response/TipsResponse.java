/*
 * A list of tips, each with a String id, its content and a memo. getTips() returns the field
 * itself, so an unset list reads as null rather than empty.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class TipsResponse {

    private List<TipsBean> tips;

    public List<TipsBean> getTips() {
        return tips;
    }

    public static class TipsBean {

        private String id;
        private String content;
        private String memo;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getMemo() {
            return memo;
        }
    }
}
