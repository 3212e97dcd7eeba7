/*
 * Bean pairing b_uuid with the filebase64 string. Both accessors store and return the string
 * exactly as given, so no encoding or decoding of file content happens in this class.
 */
package com.synero.yiwangtongapp.bean.request;

public class SubmitSignatureRequest {

    private String b_uuid;
    private String filebase64;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getFilebase64() {
        return filebase64;
    }

    public void setFilebase64(String filebase64) {
        this.filebase64 = filebase64;
    }
}
