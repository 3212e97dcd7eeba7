/*
 * Holds a list of ItemsBean entries, each with a uuid, bank and sub-bank ids, a name, a job
 * number, a phone and a status code. The outer class only stores and returns the list. Each
 * entry's fields are plain values with getters and setters and no logic.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class BankAmListResponse {

    /**
     * items stays null until setItems is called. The getter returns the same list reference it
     * stores, so a change made to that list is seen through this object.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The class is static, so entries can be created without an enclosing BankAmListResponse.
     */
    public static class ItemsBean {

        private String uuid;
        private int bank_id;
        private int sub_bank_id;
        private String am_name;
        private String am_job_number;
        private String am_phone;
        private int status;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public int getSub_bank_id() {
            return sub_bank_id;
        }

        public void setSub_bank_id(int sub_bank_id) {
            this.sub_bank_id = sub_bank_id;
        }

        public String getAm_name() {
            return am_name;
        }

        public void setAm_name(String am_name) {
            this.am_name = am_name;
        }

        public String getAm_job_number() {
            return am_job_number;
        }

        public void setAm_job_number(String am_job_number) {
            this.am_job_number = am_job_number;
        }

        public String getAm_phone() {
            return am_phone;
        }

        public void setAm_phone(String am_phone) {
            this.am_phone = am_phone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
