/*
 * Maps the integer codes 3 to 11 to Chinese number-unit labels. OTHER_CODE, with code 0 and an
 * empty label, is the fallback for any other code.
 */
package com.synero.yiwangtongapp.mvp.agreement;

public enum CashType {

    HUNDREDS(3, "百"),
    THOUSAND(4, "千"),
    TEN_THOUSAND(5, "万"),
    HUNDREDS_THOUSAND(6, "十万"),
    MILLION(7, "百万"),
    TEN_MILLION(8, "千万"),
    HUNDREDS_MILLION(9, "亿"),
    BILLION(10, "十亿"),
    TEN_BILLION(11, "百亿"),
    OTHER_CODE(0, "");

    private int code;
    private String msg;

    CashType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Linear scan over values(). For example, getBizCode(5) gives TEN_THOUSAND, while 12 or -1
     * gives OTHER_CODE.
     */
    public static CashType getBizCode(int code) {
        for (CashType isCode : CashType.values()) {
            if (code == isCode.getCode()) {
                return isCode;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Same scan but returns the label. getValue(4) gives "千", and unknown codes give "".
     */
    public static String getValue(int code){
        for (CashType typeCode : CashType.values()) {
            if (code == typeCode.getCode()) {
                return typeCode.getMsg();
            }
        }
        return OTHER_CODE.getMsg();
    }
}
