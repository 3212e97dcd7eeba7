package com.synero.yiwangtongapp.utils;

import java.util.regex.Pattern;

/**
 * Account input checks.
 */
public class AccountValidatorUtil {

    /**
     * Mainland mobile numbers: 11 digits, 1 then 3-9.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
