package com.synero.yiwangtongapp.properties;

import java.util.Arrays;
import java.util.List;

public class Constant {

    /**
     * 户籍 choices of the ID steps.
     */
    public static final List<String> UPLOAD_HJ = Arrays.asList("本市", "外省", "港澳台", "境外");

    /**
     * Further 户籍 choice offered to user type "2".
     */
    public static final List<String> UPLOAD_WS = Arrays.asList("外省单位迁入");

    /**
     * 同一用户两次查询的最短间隔: two minutes, in milliseconds.
     */
    public static final long SearchLimitTime = 2 * 60 * 1000L;
}
