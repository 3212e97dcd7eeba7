package com.synero.yiwangtongapp.utils;

import java.util.regex.Pattern;

/**
 * Format checks of typed numbers.
 */
public class RegexUtil {

    /**
     * 18 characters (region, yyyyMMdd, sequence, check digit or X) or the old 15-digit form.
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^([1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx])"
                    + "|([1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3})$");

    /**
     * A mobile number, or a landline with an optional area code (0xx or 0xxx, dash optional).
     */
    private static final Pattern PHONE = Pattern.compile(
            "^(1[3-9]\\d{9})|((0\\d{2,3}-?)?[1-9]\\d{6,7})$");

    public static boolean isRealIDCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
