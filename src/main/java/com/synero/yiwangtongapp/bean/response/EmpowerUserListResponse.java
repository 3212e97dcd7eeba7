/*
 * Wraps a Serializable list of WtrListBean entries, each holding only a name and a credential
 * number; both entries and list are null until set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class EmpowerUserListResponse implements Serializable {
    private List<WtrListBean> wtr_list;

    public List<WtrListBean> getWtr_list() {
        return wtr_list;
    }

    public void setWtr_list(List<WtrListBean> wtr_list) {
        this.wtr_list = wtr_list;
    }

    public static class WtrListBean implements Serializable{

        /**
         * Unlike the snake_case fields elsewhere, these use camelCase, so the bean properties are
         * wtrName and wtrCredNo.
         */
        private String wtrName;
        private String wtrCredNo;

        public String getWtrCredNo() {
            return wtrCredNo;
        }

        public void setWtrCredNo(String wtrCredNo) {
            this.wtrCredNo = wtrCredNo;
        }

        public String getWtrName() {
            return wtrName;
        }

        public void setWtrName(String wtrName) {
            this.wtrName = wtrName;
        }
    }
}
