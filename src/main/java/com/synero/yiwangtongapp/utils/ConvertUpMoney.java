package com.synero.yiwangtongapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in yuan written in Chinese capitals, as on contracts: "12000.00" gives 壹万贰仟元整,
 * "1005.30" gives 壹仟零伍元叁角, "0.05" gives 伍分.
 */
public class ConvertUpMoney {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Places within a group of four digits.
     */
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    /**
     * Group names, every four digits.
     */
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    /**
     * @param money the amount as typed, e.g. "12000" or "12000.00"; rounded to fen
     * @return the capitals, or "" when money is empty or no number
     */
    public static String toChinese(String money) {
        if (money == null || money.trim().length() == 0) {
            return "";
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (amount.signum() < 0) {
            sb.append("负");
            amount = amount.negate();
        }
        String integer = amount.toBigInteger().toString();
        int cents = amount.movePointRight(2).remainder(new BigDecimal(100)).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;
        if (integer.length() > GROUPS.length * 4) {
            return "";
        }
        boolean hasInteger = !"0".equals(integer);
        if (hasInteger) {
            sb.append(integerToChinese(integer)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            if (!hasInteger) {
                sb.append("零元");
            }
            sb.append("整");
            return sb.toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (hasInteger) {
            sb.append("零");
        }
        if (fen > 0) {
            sb.append(DIGITS[fen]).append("分");
        }
        return sb.toString();
    }

    /**
     * A positive whole number without leading zeros; a run of zeros inside reads as one 零.
     */
    private static String integerToChinese(String integer) {
        StringBuilder sb = new StringBuilder();
        int len = integer.length();
        boolean pendingZero = false;
        boolean groupHasDigit = false;
        for (int i = 0; i < len; i++) {
            int digit = integer.charAt(i) - '0';
            int pos = len - 1 - i;
            if (digit == 0) {
                pendingZero = true;
            } else {
                if (pendingZero) {
                    sb.append(DIGITS[0]);
                    pendingZero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[pos % 4]);
                groupHasDigit = true;
            }
            if (pos % 4 == 0) {
                if (groupHasDigit) {
                    sb.append(GROUPS[pos / 4]);
                }
                groupHasDigit = false;
            }
        }
        return sb.toString();
    }
}
