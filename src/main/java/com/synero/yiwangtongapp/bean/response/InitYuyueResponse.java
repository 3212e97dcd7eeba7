/*
 * Read-only set of four strings: hourseAddress and transactTypeName in camel case, warning and
 * warning_str in snake case. warning is a String, so callers compare its text.
 */
package com.synero.yiwangtongapp.bean.response;

public class InitYuyueResponse {

    private String hourseAddress;
    private String transactTypeName;
    private String warning;
    private String warning_str;

    public String getHourseAddress() {
        return hourseAddress;
    }

    public String getTransactTypeName() {
        return transactTypeName;
    }

    public String getWarning() {
        return warning;
    }

    public String getWarning_str() {
        return warning_str;
    }
}
