package com.synero.yiwangtongapp.mvp.qualification.constant;

/**
 * Kind of document photo being taken; it travels to TackPhotoActivity as the Intent extra
 * "picType" (enums are Serializable).
 */
public enum PicType {
    /**
     * Any document page.
     */
    NORMAL_PIC,
    /**
     * A page of the household register (户口簿).
     */
    HOUSEHOLD_PIC,
    /**
     * A marriage certificate or other marriage document.
     */
    MARRIAGE_PIC
}
