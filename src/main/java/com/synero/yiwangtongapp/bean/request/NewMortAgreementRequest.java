package com.synero.yiwangtongapp.bean.request;

/*
补充协议请求bean
 */
public class NewMortAgreementRequest {
}
