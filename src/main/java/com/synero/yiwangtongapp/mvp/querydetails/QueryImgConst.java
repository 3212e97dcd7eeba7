/*
 * Holds the addresses of six sample images, one for each kind of property query named in the
 * comments, as public string constants that any screen can read without creating an instance.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

public class QueryImgConst {


    //不动产权属明细参考样图url
    public static final String BDC_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/1.jpg";

    //不动产权属登记法人Pdf图片显示url
    public static final String JGXY_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/2.jpg";

    //不动产权属登记法人申请人Pdf图片显示url
    public static final String QSDJB_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/3.jpg";

    //不动产抵押群体权利编码参考样图url
    public static final String BADJB_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/4.jpg";

    //抵押权注销证明查询参考样图url
    public static final String CMPCXZM_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/5.jpg";

    //预购商品房买卖合同备案参考样图url
    public static final String MMHT_SEARCH_IMG="https://www.files.example:10099/bdcfiles/searchimg/6.jpg";


}
