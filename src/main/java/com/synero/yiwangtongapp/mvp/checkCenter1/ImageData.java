package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One slot of a check screen: a picture (local bitmap or uploaded url, with its uuid and file
 * name) or a text value in remark. Serializable so it can travel in Intents; a slot sent that way
 * must have no bitmap.
 */
public class ImageData implements Serializable {

    private String uuid;
    private String url;
    private Bitmap bitmap;
    private String lastName;
    private String remark;

    /**
     * Empties the picture of this slot (bitmap, url, uuid and file name), so it counts as not
     * filled again; the slot itself and its remark stay.
     */
    public void clear() {
        uuid = null;
        url = null;
        bitmap = null;
        lastName = null;
    }

    public String getUuid() {
        return uuid;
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
}
