package com.synero.yiwangtongapp.bean.request;

/*
新建抵押流程选择的银行
 */
public class MMBankRequest {
}
