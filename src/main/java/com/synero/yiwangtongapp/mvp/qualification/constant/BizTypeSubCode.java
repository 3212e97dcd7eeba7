/*
 * Pairs each business sub-type string code with a display label. getBizCode returns the matching
 * constant and getBizName its label. Each does a linear scan of values() and falls back to
 * OTHER_CODE when nothing matches.
 */
package com.synero.yiwangtongapp.mvp.qualification.constant;

public enum BizTypeSubCode {
    OTHER_CODE("-1",""),

    COUPLE_CHANGE("5","夫妻变更"),
    QLR_CHANGE("6","权利人变更"),
    SEVERAL_CHANGE("8","等额按份变更"),
    TRANSFER_REGULATION("12","转移登记（托管）"),
    TRANSFER_NO_REGULATION("13","转移登记（无托管）"),
    TRANSFER_SPF("44","商品房转移登记"),

    ESTATE_ADD("17","添加不动产信息"),
    ESTATE_EDIT("18","修改不动产信息"),
    ESTATE_DEL("19","删除不动产信息"),
    HOUSE_ADD("20","修改买卖协议"),
    HOUSE_DEL("21","删除买卖协议"),
    MORT_OWN("22","自有房产抵押"),
    MORT_TRADE("23","买卖相关抵押"),
    ESTATE_GYFS("26","数据维护"),
    GJB_DRAFT("28","个金部拟稿"),
    GJB_PUSH("29","津心登推送"),
    MORT_AGREEMENT_GJ("30","买卖协议抵押个金部拟稿"),
    MORT_AGREEMENT("31","买卖协议抵押津心登拟稿"),
    /**
     * MORT_TRADE_MIDDLE and MORT_AGREEMENT_MIDDLE share one label, and HOUSE_ADD's label differs
     * from its name, so constants must be looked up by code, never by label.
     */
    MORT_TRADE_MIDDLE("32","买卖协议抵押"),
    MORT_AGREEMENT_MIDDLE("33","买卖协议抵押");


    private String code;
    private String msg;

    BizTypeSubCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static BizTypeSubCode getBizCode(String code){
        for (BizTypeSubCode c: BizTypeSubCode.values()) {
            // equals is called on the argument, so a null code throws NullPointerException rather
            // than returning OTHER_CODE.
            if(code.equals(c.getCode())) return c;
        }
        return BizTypeSubCode.OTHER_CODE;
    }

    public static String getBizName(String code){
        for (BizTypeSubCode c: BizTypeSubCode.values()) {
            if(code.equals(c.getCode())) return c.getMsg();
        }
        return BizTypeSubCode.OTHER_CODE.getMsg();
    }
}
