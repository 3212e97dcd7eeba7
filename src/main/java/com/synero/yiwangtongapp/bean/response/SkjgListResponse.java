package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class SkjgListResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private int id;

        private String skjg_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSkjg_name() {
            return skjg_name;
        }

        public void setSkjg_name(String skjg_name) {
            this.skjg_name = skjg_name;
        }
    }
}
