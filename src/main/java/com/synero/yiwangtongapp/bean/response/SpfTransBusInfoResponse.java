/*
 * Describes the current step of a flow for the home screen: step and status codes with a remark,
 * the receiver and abnormal flags, three document URLs, a title and a client mark. Every accessor
 * simply returns or stores its field, so the object is filled and read field by field and holds no
 * derived values.
 */
package com.synero.yiwangtongapp.bean.response;

/**
 * 获取首页流程信息返回
 */

public class SpfTransBusInfoResponse {

    /**
     * step_id : 50
     * step_name : 合同信息
     * status_id : 2
     * status_remark : 资料有误，请退回修改
     * is_jsr : 1(是否是接收人)
     * checkin : 1（0：正常 1：异常）
     */

    private String step_id;
    /**
     * The step, status, is_jsr and checkin codes are held as Strings even though their sample
     * values are numbers, so callers must compare them as text, for example
     * "1".equals(getCheckin()), not with ==.
     */
    private String step_name;
    private String status_id;
    private String status_remark;
    private String is_jsr;
    private String checkin;
    /**
     * This is a primitive boolean, so if it is never set it reads false, and a missing value looks
     * the same as no file.
     */
    private boolean exist_file;

    /**
     * Each of the three URL fields is null until it is set, and nothing here checks its form.
     */
    private String sqs_url;
    private String gyxy_url;
    private String lqpz_url;

    private String title;
    private String client_mark;

    public String getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(String client_mark) {
        this.client_mark = client_mark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSqs_url() {
        return sqs_url;
    }

    public void setSqs_url(String sqs_url) {
        this.sqs_url = sqs_url;
    }

    public String getGyxy_url() {
        return gyxy_url;
    }

    public void setGyxy_url(String gyxy_url) {
        this.gyxy_url = gyxy_url;
    }

    public String getLqpz_url() {
        return lqpz_url;
    }

    public void setLqpz_url(String lqpz_url) {
        this.lqpz_url = lqpz_url;
    }

    public boolean isExist_file() {
        return exist_file;
    }

    public void setExist_file(boolean exist_file) {
        this.exist_file = exist_file;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public void setStatus_remark(String status_remark) {
        this.status_remark = status_remark;
    }

    public String getIs_jsr() {
        return is_jsr;
    }

    public void setIs_jsr(String is_jsr) {
        this.is_jsr = is_jsr;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }
}
