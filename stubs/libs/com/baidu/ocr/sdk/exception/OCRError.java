/*
 * Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk.exception, not served by any
 * registry here): why an OCR call failed.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** the image to recognise could not be read */
    public static final int IMAGE_UNREADABLE = 1;
    /** no card was found in the image */
    public static final int NO_CARD_FOUND = 2;

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super("[" + errorCode + "] " + message, cause);
    }
}
