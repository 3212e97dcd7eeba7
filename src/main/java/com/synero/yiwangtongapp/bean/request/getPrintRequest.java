package com.synero.yiwangtongapp.bean.request;

//获取打印机列表请求参数实体
public class getPrintRequest {
}
