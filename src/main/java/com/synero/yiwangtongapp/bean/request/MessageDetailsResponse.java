/*
 * Holds twelve values for one message: eight Strings, including three uuid fields, title, content
 * and phone, plus two long stamps and two int fields. The pairs in_date with in_stamp and
 * read_date with read_stamp each keep a text and a numeric value side by side. Nothing here
 * derives one from the other, so a caller that sets one must set its partner itself to keep them
 * in step.
 */
package com.synero.yiwangtongapp.bean.request;

public class MessageDetailsResponse {

    private String uuid;
    private String client_uuid;
    private String b_uuid;
    private String title;
    private String content;
    private String in_date;
    private long in_stamp;
    /**
     * is_readed and sms_result are ints that read 0 until set, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int is_readed;
    private int sms_result;
    private String phone;
    private String read_date;
    /**
     * Like in_stamp, read_stamp defaults to 0 when no value has been set.
     */
    private long read_stamp;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIn_date() {
        return in_date;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public long getIn_stamp() {
        return in_stamp;
    }

    public void setIn_stamp(long in_stamp) {
        this.in_stamp = in_stamp;
    }

    public int getIs_readed() {
        return is_readed;
    }

    public void setIs_readed(int is_readed) {
        this.is_readed = is_readed;
    }

    public int getSms_result() {
        return sms_result;
    }

    public void setSms_result(int sms_result) {
        this.sms_result = sms_result;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRead_date() {
        return read_date;
    }

    public void setRead_date(String read_date) {
        this.read_date = read_date;
    }

    public long getRead_stamp() {
        return read_stamp;
    }

    public void setRead_stamp(long read_stamp) {
        this.read_stamp = read_stamp;
    }
}
