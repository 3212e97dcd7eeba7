/*
 * Pairs a b_uuid record id with a step_id; the step id is a String, so it is not range-checked.
 */
package com.synero.yiwangtongapp.bean.request;

public class ConcordatStepRequest {
    private String b_uuid;
    private String step_id;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }
}
