/*
 * Carries a b_uuid with from and to step ids held as strings, so an unset id stays null rather
 * than 0 as in SendConcordatRequest, and no numeric check is applied to either.
 */
package com.synero.yiwangtongapp.bean.request;

public class SendLoanRequest {
    private String b_uuid;
    private String from_step_id;
    private String to_step_id;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getFrom_step_id() {
        return from_step_id;
    }

    public void setFrom_step_id(String from_step_id) {
        this.from_step_id = from_step_id;
    }

    public String getTo_step_id() {
        return to_step_id;
    }

    public void setTo_step_id(String to_step_id) {
        this.to_step_id = to_step_id;
    }
}
