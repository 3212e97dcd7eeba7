package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * One slot of an edit screen: a picture (local bitmap or uploaded url, with its uuid and file name)
 * or a text value in remark. A slot that groups several pictures holds them in imageDatas.
 * Serializable because lists of slots travel in Intents; a slot sent that way must have no bitmap.
 */
public class ImageData implements Serializable {

    private String uuid;
    private String z_uuid;
    private String url;
    private Bitmap bitmap;
    private String lastName;
    String remark;
    private int error_code;
    private String error_msg;
    private List<ImageData> imageDatas;

    /**
     * Empties the picture of this slot (bitmap, url, uuid, file name and its check result), so it
     * counts as not filled again; the slot itself and its remark stay.
     */
    public void clear() {
        uuid = null;
        url = null;
        bitmap = null;
        lastName = null;
        error_code = 0;
        error_msg = null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getZ_uuid() {
        return z_uuid;
    }

    public void setZ_uuid(String z_uuid) {
        this.z_uuid = z_uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<ImageData> getImageDatas() {
        return imageDatas;
    }

    public void setImageDatas(List<ImageData> imageDatas) {
        this.imageDatas = imageDatas;
    }
}
