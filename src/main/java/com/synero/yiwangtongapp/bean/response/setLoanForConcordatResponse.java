/*
 * Holds five values: three Strings and two doubles, each with a getter and setter that do no
 * checking. It implements Serializable, and all its fields are Strings or primitives, so an
 * instance serializes without extra handling.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

public class setLoanForConcordatResponse implements Serializable {
    private String loan_b_uuid;
    private String sub_client_uuid;
    private String file_id;
    /**
     * house_price and dk_jine are doubles defaulting to 0.0, so decimal amounts are kept with
     * binary floating-point rounding.
     */
    private double house_price;
    private double dk_jine;

    public String getLoan_b_uuid() {
        return loan_b_uuid;
    }

    public void setLoan_b_uuid(String loan_b_uuid) {
        this.loan_b_uuid = loan_b_uuid;
    }

    public String getSub_client_uuid() {
        return sub_client_uuid;
    }

    public void setSub_client_uuid(String sub_client_uuid) {
        this.sub_client_uuid = sub_client_uuid;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public double getHouse_price() {
        return house_price;
    }

    public void setHouse_price(double house_price) {
        this.house_price = house_price;
    }

    public double getDk_jine() {
        return dk_jine;
    }

    public void setDk_jine(double dk_jine) {
        this.dk_jine = dk_jine;
    }
}
