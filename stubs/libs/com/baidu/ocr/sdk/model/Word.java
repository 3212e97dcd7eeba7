/*
 * Stand-in for the Baidu OCR SDK's Word (com.baidu.ocr.sdk.model, not served by any registry
 * here): the text recognised for one field of a card; toString() is that text.
 */
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
