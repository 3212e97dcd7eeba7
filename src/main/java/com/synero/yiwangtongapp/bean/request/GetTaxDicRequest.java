package com.synero.yiwangtongapp.bean.request;

/**
 * Names the tax dictionary to read (e.g. "mwy", "ts", "cx", "jzjg", "jhzl"); the reply is a list
 * of strings.
 */
public class GetTaxDicRequest {

    private String type;

    public GetTaxDicRequest(String type) {
        this.type = type;
    }
}
