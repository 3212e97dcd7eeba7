package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class CredTypeResponse {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private int id;

        private String cred_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCred_type() {
            return cred_type;
        }

        public void setCred_type(String cred_type) {
            this.cred_type = cred_type;
        }
    }
}
