package com.synero.yiwangtongapp.utils;

/**
 * Conversions of ID numbers between the 15- and 18-character forms and their birth date.
 */
public class IDCardUtils {

    /**
     * The old 15-character form of an 18-character number: without the two century digits and
     * without the check character. Any other length comes back unchanged.
     */
    public static String from18to15(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return idCard;
        }
        return idCard.substring(0, 6) + idCard.substring(8, 17);
    }

    /**
     * The birth date as yyyyMMdd (15-character numbers are from the 1900s); "" for other lengths.
     */
    public static String getCardYYYYMMdd(String idCard) {
        if (idCard == null) {
            return "";
        }
        if (idCard.length() == 18) {
            return idCard.substring(6, 14);
        }
        if (idCard.length() == 15) {
            return "19" + idCard.substring(6, 12);
        }
        return "";
    }
}
