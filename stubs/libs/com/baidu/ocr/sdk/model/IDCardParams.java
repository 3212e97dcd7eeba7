/*
 * Stand-in for the Baidu OCR SDK's IDCardParams (com.baidu.ocr.sdk.model, not served by any
 * registry here): what OCR.recognizeIDCard is to read, the picture file and the card side.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    /**
     * ID_CARD_SIDE_FRONT (the side with the photo) or ID_CARD_SIDE_BACK.
     */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /**
     * Whether the picture may be turned before reading (a card is read in any orientation here).
     */
    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    /**
     * JPEG quality 0-100 the picture is compressed to before it is sent.
     */
    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
