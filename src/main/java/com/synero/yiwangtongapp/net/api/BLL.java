package com.synero.yiwangtongapp.net.api;

import java.security.SecureRandom;

/**
 * Keys of the request encryption.
 */
public class BLL {

    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A fresh random AES key for one request: 16 letters and digits, i.e. 16 bytes (AES-128).
     */
    public static String createAesKey() {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }
}
