/*
 * Carries six String values of a response, each with a plain getter and setter and null until set.
 * Values that look like codes or flags, such as result_code and dead_mark, are kept as text.
 */
package com.synero.yiwangtongapp.bean.response;

public class QueryIdentityResponse {

    private String country;
    private String id_card_ppd;
    private String city;
    private String dead_mark;
    /**
     * Stored as a String, so compare its value with equals; a missing code stays null rather than
     * a default number.
     */
    private String result_code;
    private String name_ppd;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId_card_ppd() {
        return id_card_ppd;
    }

    public void setId_card_ppd(String id_card_ppd) {
        this.id_card_ppd = id_card_ppd;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDead_mark() {
        return dead_mark;
    }

    public void setDead_mark(String dead_mark) {
        this.dead_mark = dead_mark;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getName_ppd() {
        return name_ppd;
    }

    public void setName_ppd(String name_ppd) {
        this.name_ppd = name_ppd;
    }
}
