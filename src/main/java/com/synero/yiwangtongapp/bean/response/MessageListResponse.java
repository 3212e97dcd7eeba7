/*
 * Holds a list of messages read from a reply. Each row carries a uuid, title, content and in_date
 * as Strings, plus an int is_readed. Only getters are exposed.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class MessageListResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String uuid;
        private String title;
        private String content;
        private String in_date;
        /**
         * An int, so an unset is_readed reads as 0, and an unset list makes getList() return null.
         */
        private int is_readed;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIn_date() {
            return in_date;
        }

        public int getIs_readed() {
            return is_readed;
        }
    }
}
