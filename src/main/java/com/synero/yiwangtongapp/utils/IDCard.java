package com.synero.yiwangtongapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Check of an 18-character resident ID number (GB 11643): province code, birth date and check
 * character. For example 11010519491231002X passes and 110105194912310021 does not.
 */
public class IDCard {

    /**
     * Weights of the first 17 digits; the weighted sum modulo 11 picks the check character.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Province-level codes, the first two digits.
     */
    private static final String[] PROVINCES = {
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"};

    /**
     * @return true when idStr is a valid 18-character ID number (a lower-case x is taken as X)
     * @throws ParseException when the birth date digits are no calendar day
     */
    public static boolean IDCardValidate(String idStr) throws ParseException {
        if (idStr == null || idStr.length() != 18) {
            return false;
        }
        String id = idStr.toUpperCase();
        String body = id.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return false;
        }
        // region
        boolean provinceOk = false;
        String province = id.substring(0, 2);
        for (String p : PROVINCES) {
            if (p.equals(province)) {
                provinceOk = true;
                break;
            }
        }
        if (!provinceOk) {
            return false;
        }
        // birth date: a real calendar day, not in the future, at most 150 years ago
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        // digits that are no calendar day (month 13, 30 February) throw ParseException here
        Date birthDate = format.parse(birth);
        if (!format.format(birthDate).equals(birth)) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.YEAR, -150);
        if (birthDate.after(now.getTime()) || birthDate.before(earliest.getTime())) {
            return false;
        }
        // check character
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
