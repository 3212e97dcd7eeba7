/*
 * Numbers each kind of supporting document a step can ask for, such as IDCARD or PROPERTY_RIGHT,
 * and maps a numeric string back to its constant or label. getByValue and getStepNum both return
 * the constant. They differ only in which side of equals the argument sits on, and that decides
 * how null input behaves.
 */
package com.synero.yiwangtongapp.mvp.qualification.constant;

public enum StepNum {

    OTHER_CODE("-1",""),
    IDCARD("1","身份证"),
    PASSPORT("2","护照"),
    OFFICER_CARD("3","军官证"),
    CUSCC("4","统一社会信用代码"),
    PROPERTY_RIGHT("5","产权证书"),
    MARRIAGE_CERTIFICATION("6","结婚证"),
    BIRTH_CERTIFICATION("7","出生证明"),
    DIVORCE_CERTIFICATION("8","离婚证"),
    DIVORCE_JUDGEMENT("9","离婚判决书"),
    HOUSEHOLD_REGISTRATION("10","户口本"),
    TAX_RECORD("11","缴税证明"),
    SOCIAL_SECURITY_CERTIFICATE("12","社保证明"),
    SPOUSE_IDCARD("13","配偶身份证"),
    CHILDREN_IDCARD("14","子女身份证"),
    /**
     * Code 29 is declared between 14 and 15, so ordinal order does not follow the codes; lookups
     * scan every constant, so position does not affect the result.
     */
    CHILDREN_ADULT_IDCARD("29","18岁以上子女"),
    CRETIFICATE_FILE("15","证明文件"),
    BILL("16","票据"),
    CREID_CARD("17","银行卡"),
    IDCARD_RELATIVE("18","身份证（家庭关系）"),
    SPOUSE_IDCARD_RELATIVE("19","配偶身份证（家庭关系）"),
    OTHER_CRETIFICATE("99","其他证明文件"),
    BEREFT_CDERTIFICATION("24","丧偶证明"),

    WORK_PLACE("20","工作单位"),
    INCOME_CERTIFICATION("21","收入证明"),
    FUND_LIST("22","公积金查询单"),
    BANKCARD_ACCOUNT("23","银行卡流水"),
    CCB("25","公积金卡/建行一类卡"),
    OLDER("28","60岁以上成员"),
    PBOC("26","人民银行征信"),
    GF_FP("31","购房交款凭证（发票）"),
    BDC_ZM("32","不动产登记证明"),
    LDHT_QYZM("45","劳动合同或企业注册证明要件");

    private String num;
    private String msg;

    StepNum(String num,String msg){
        this.num=num;
        this.msg=msg;
    }
    public String getNum(){
        return num;
    }
    public String getMsg(){
        return msg;
    }

    public static StepNum getByValue(String id) {
        for (StepNum step : StepNum.values()) {
            // The argument is passed to equals, and every constant has a non-null num, so a null
            // id matches nothing and yields OTHER_CODE instead of throwing.
            if (step.getNum().equals(id)) {
                return step;
            }
        }
        return StepNum.OTHER_CODE;
    }

    public static StepNum getStepNum(String num) {
        for (StepNum step : StepNum.values()) {
            // Unlike getByValue, a null num throws NullPointerException because equals is called
            // on it.
            if (num.equals(step.getNum())) return step;
        }
        return StepNum.OTHER_CODE;
    }

    public static String getStepName(String num) {
        for (StepNum step : StepNum.values()) {
            if (num.equals(step.getNum())) return step.getMsg();
        }
        return StepNum.OTHER_CODE.getMsg();
    }
}
