package com.synero.yiwangtongapp.bean.response;

/**
 * 模拟抵押签字遮罩的返回参数
 */
public class MortSignResponse {
}
