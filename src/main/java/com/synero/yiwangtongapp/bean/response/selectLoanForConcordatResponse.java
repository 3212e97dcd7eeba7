/*
 * Wraps a list of LoanBean records, each holding three String fields. The outer class and LoanBean
 * both implement Serializable, so a filled instance can be serialized whole if the stored list
 * implementation is itself serializable.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;
import java.util.List;

public class selectLoanForConcordatResponse implements Serializable {
    /**
     * Null until set; the setter keeps the caller's list reference without copying it.
     */
    private List<LoanBean> loan;

    public List<LoanBean> getLoan() {
        return loan;
    }

    public void setLoan(List<LoanBean> loan) {
        this.loan = loan;
    }

    public static class LoanBean implements Serializable {

        private String b_uuid;
        private String title;
        private String file_id;

        public String getB_uuid() {
            return b_uuid;
        }

        public void setB_uuid(String b_uuid) {
            this.b_uuid = b_uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }
    }
}
