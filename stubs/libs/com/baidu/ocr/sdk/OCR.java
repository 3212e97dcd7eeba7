/*
 * Stand-in for the Baidu OCR SDK's OCR (com.baidu.ocr.sdk, not served by any registry here; the
 * real one sends pictures to Baidu's cloud). recognizeIDCard reads what is printed on the card
 * from a JSON file beside the picture: for picture.jpg, picture.json, an object with any of the
 * string fields name, gender, ethnic, address, idNumber (front side) and issueAuthority,
 * expiryDate (back side). A picture without that file holds no card: the listener gets an
 * OCRError. Answers come on the main thread, like the cloud's.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class OCR {

    private static OCR sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mLicense;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /**
     * Signs in with the license file of this name (in the app's assets on a device) and hands back
     * the access token.
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        synchronized (this) {
            mLicense = licenseFile;
        }
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /**
     * The license given to initAccessToken, for CameraNativeHelper.init; null before it.
     */
    public synchronized String getLicense() {
        return mLicense;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        IDCardResult result = null;
        OCRError error = null;
        try {
            result = read(params);
        } catch (OCRError e) {
            error = e;
        }
        final IDCardResult finalResult = result;
        final OCRError finalError = error;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finalError != null) {
                    listener.onError(finalError);
                } else {
                    listener.onResult(finalResult);
                }
            }
        });
    }

    private static IDCardResult read(IDCardParams params) throws OCRError {
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            throw new OCRError(OCRError.IMAGE_UNREADABLE, "image file not found: " + image);
        }
        File card = cardFile(image);
        if (!card.isFile()) {
            throw new OCRError(OCRError.NO_CARD_FOUND, "no id card found in the image");
        }
        JSONObject fields;
        try {
            fields = new JSONObject(readText(card));
        } catch (IOException | JSONException e) {
            throw new OCRError(OCRError.NO_CARD_FOUND, "no id card found in the image", e);
        }
        IDCardResult result = new IDCardResult();
        if (IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide())) {
            result.setIssueAuthority(word(fields, "issueAuthority"));
            result.setExpiryDate(word(fields, "expiryDate"));
        } else {
            result.setName(word(fields, "name"));
            result.setGender(word(fields, "gender"));
            result.setEthnic(word(fields, "ethnic"));
            result.setAddress(word(fields, "address"));
            result.setIdNumber(word(fields, "idNumber"));
        }
        return result;
    }

    /** picture.jpg -> picture.json beside it (a name without extension gets .json added). */
    private static File cardFile(File image) {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(image.getParentFile(), base + ".json");
    }

    private static Word word(JSONObject fields, String key) {
        if (!fields.has(key) || fields.isNull(key)) {
            return null;
        }
        return new Word(fields.optString(key));
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Signs out: the license is forgotten until the next initAccessToken.
     */
    public synchronized void release() {
        mLicense = null;
    }
}
