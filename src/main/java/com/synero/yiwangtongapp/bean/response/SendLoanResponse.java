package com.synero.yiwangtongapp.bean.response;

/**
 * 发送贷款信息
 */

public class SendLoanResponse {
}
