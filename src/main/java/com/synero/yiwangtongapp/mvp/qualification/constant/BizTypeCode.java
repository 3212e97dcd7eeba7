/*
 * Pairs each business-type string code with a display label. getBizCode and getBizName turn a code
 * back into its constant or label by scanning values() in declaration order, and any code with no
 * match falls back to OTHER_CODE.
 */
package com.synero.yiwangtongapp.mvp.qualification.constant;

public enum BizTypeCode {

    OTHER_CODE("-1",""),
    DY_CHANGE("1","抵押变更"),
    BGDJ("2","变更登记"),
    CHANGE_CER("4","换证"),
    HOUSE_TRADE("9","存量房买卖协议"),
    TRANSFER("11","转移登记"),
    MY_ESTATE("16","我的不动产"),
    PERSON_FINANACE("27","个金部买卖相关抵押及协议");
    private String code;
    private String msg;

    BizTypeCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static BizTypeCode getBizCode(String code){
        for (BizTypeCode c: BizTypeCode.values()) {
            // The argument is the receiver of equals, so a null code throws NullPointerException
            // instead of reaching the OTHER_CODE fallback.
            if(code.equals(c.getCode())) return c;
        }
        return BizTypeCode.OTHER_CODE;
    }

    public static String getBizName(String code){
        for (BizTypeCode c: BizTypeCode.values()) {
            if(code.equals(c.getCode())) return c.getMsg();
        }
        return BizTypeCode.OTHER_CODE.getMsg();
    }
}
