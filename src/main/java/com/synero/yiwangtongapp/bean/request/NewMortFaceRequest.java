/*
 * Carries a b_uuid and a face_img, both Strings; the class stores face_img exactly as given, with
 * no encoding, size or null check.
 */
package com.synero.yiwangtongapp.bean.request;

public class NewMortFaceRequest {
    private String b_uuid;
    private String face_img;


    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }
}
