/*
 * Pairs each error code string returned by the server with the string resource id of its message.
 * It also looks a code up to get its message resource, falling back to R.string.error_unknown.
 * SUCCESS's code "0" is the value PersonVerf compares response error fields against.
 */
package com.synero.yiwangtongapp.net;

import com.synero.yiwangtongapp.R;

//包括接口的错误码，错误提示的字符串的资源号
public enum ErrorCode {
    /**
     * Codes are matched by exact string comparison, and the lookup returns the first match. Each
     * code must therefore stay unique, and a server value such as "01" or " 1" would not find "1".
     */
    SUCCESS ("0", R.string.error_code_0),
    ERROR__1 ("-1", R.string.error_code__1),
    ERROR_1 ("1", R.string.error_code_1),
    ERROR_2 ("2", R.string.error_code_2),
    ERROR_3 ("3", R.string.error_code_3),
    ERROR_4 ("4", R.string.error_code_4),
    ERROR_5 ("5", R.string.error_code_5),
    ERROR_6 ("6", R.string.error_code_6),
    ERROR_7 ("7", R.string.error_code_7),

    ERROR_1001 ("1001", R.string.error_code_1001),
    ERROR_1002 ("1002", R.string.error_code_1002),
    ERROR_1003 ("1003", R.string.error_code_1003),
    ERROR_2001 ("2001", R.string.error_code_2001),
    ERROR_2002 ("2002", R.string.error_code_2002),
    ERROR_2003 ("2003", R.string.error_code_2003),
    ERROR_2004 ("2004", R.string.error_code_2004),
    ERROR_2005 ("2005", R.string.error_code_2005),
    ERROR_2006 ("2006", R.string.error_code_2006),
    ERROR_3001 ("3001", R.string.error_code_3001),
    ERROR_3002 ("3002", R.string.error_code_3002),
    ERROR_3003 ("3003", R.string.error_code_3003),
    ERROR_3004 ("3004", R.string.error_code_3004),
    ERROR_3005 ("3005", R.string.error_code_3005),
    ERROR_4001 ("4001", R.string.error_code_4001);

    private String code; //错误码
    private int stringResId; //错误码对应的字符串资源
    ErrorCode (String str, int strResId) {
        this.code = str;
        this.stringResId = strResId;
    }

    public String getCode() {
        return code;
    }

    public int getStringResId() {
        return stringResId;
    }

    //根据错误码得到对应的字符串的资源Id
    public static int getStringResIdByCode(String code) {
        // Scans every constant in declaration order. Calling equals with a null code gives false,
        // so null falls through like an unknown code. Example: "2003" returns
        // R.string.error_code_2003, and "9999" returns R.string.error_unknown.
        ErrorCode codeSet[] = ErrorCode.values();
        for (ErrorCode errorCode : codeSet) {
            if (errorCode.getCode().equals(code))
                return errorCode.getStringResId();
        }
        return R.string.error_unknown;
    }
}
