/*
 * Holds one stored result for a client, tied to b_uuid and client_uuid. Its time is given both as
 * the in_date text and as the in_stamp number. The class has getters and setters only, with no
 * logic.
 */
package com.synero.yiwangtongapp.bean.response;

public class CehckReportResponse {

    private String uuid;
    private String client_uuid;
    private String result;
    private String b_uuid;
    private String in_date;
    /**
     * in_stamp is a long and in_date is a String, and nothing here keeps the two consistent.
     */
    private long in_stamp;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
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
}
