package com.synero.yiwangtongapp.bean.response;

public class InitYuyueResponse {

    private String hourseAddress;

    private String transactTypeName;

    private String warning;

    private String warning_str;

    public String getHourseAddress() {
        return hourseAddress;
    }

    public void setHourseAddress(String hourseAddress) {
        this.hourseAddress = hourseAddress;
    }

    public String getTransactTypeName() {
        return transactTypeName;
    }

    public void setTransactTypeName(String transactTypeName) {
        this.transactTypeName = transactTypeName;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getWarning_str() {
        return warning_str;
    }

    public void setWarning_str(String warning_str) {
        this.warning_str = warning_str;
    }
}
