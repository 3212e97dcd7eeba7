/*
 * Bundles a person's name and credential number with an img_base64 string.
 */
package com.synero.yiwangtongapp.bean.request;

public class CheckFaceRequest {
    private String client_name;
    private String cred_no;
    /**
     * The image text is held whole in memory; this class neither encodes nor checks it.
     */
    private String img_base64;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getImg_base64() {
        return img_base64;
    }

    public void setImg_base64(String img_base64) {
        this.img_base64 = img_base64;
    }
}
