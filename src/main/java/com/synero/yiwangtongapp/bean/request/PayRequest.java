/*
 * Holds a three-level request as plain mutable fields: a top-level datetime string, a nested
 * MessageBean, and inside that a list of ItemDetailsBean lines. Callers fill each level through
 * setters and read it back through getters. No method computes, validates or copies anything. The
 * field names use the same snake_case spelling as the keys in the sample comments.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class PayRequest {


    /**
     * datetime : 20180621140150
     * message : {"date":"20180621","memo":"","total_amt":10000,"item_details":[{"item_code":"0000001","number":1,"std":10000,"amt":10000}]}
     */

    private String datetime;
    /**
     * Null until setMessage is called; getMessage returns the stored reference itself, so edits
     * made through it change this request.
     */
    private MessageBean message;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        /**
         * date : 20180621
         * memo :
         * total_amt : 10000
         * item_details : [{"item_code":"0000001","number":1,"std":10000,"amt":10000}]
         */

        private String date;
        /**
         * Not in the sample message; as a String it stays null unless setPayer_name is called.
         */
        private String payer_name;
        private String memo;
        /**
         * An int, so an unset total reads as 0 and the largest value it can hold is 2147483647.
         * Nothing here checks it against item_details, though in the sample the single line's amt
         * of 10000 equals number 1 times std 10000 and matches total_amt.
         */
        private int total_amt;
        private List<ItemDetailsBean> item_details;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPayer_name() {
            return payer_name;
        }

        public void setPayer_name(String payer_name) {
            this.payer_name = payer_name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getTotal_amt() {
            return total_amt;
        }

        public void setTotal_amt(int total_amt) {
            this.total_amt = total_amt;
        }

        public List<ItemDetailsBean> getItem_details() {
            return item_details;
        }

        public void setItem_details(List<ItemDetailsBean> item_details) {
            this.item_details = item_details;
        }

        public static class ItemDetailsBean {
            /**
             * item_code : 0000001
             * number : 1
             * std : 10000
             * amt : 10000
             */

            private String item_code;
            private int number;
            private int std;
            private int amt;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getStd() {
                return std;
            }

            public void setStd(int std) {
                this.std = std;
            }

            public int getAmt() {
                return amt;
            }

            public void setAmt(int amt) {
                this.amt = amt;
            }
        }
    }
}
