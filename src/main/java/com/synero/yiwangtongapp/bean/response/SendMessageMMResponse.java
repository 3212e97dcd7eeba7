package com.synero.yiwangtongapp.bean.response;

/**
 * 发送买卖信息
 */

public class SendMessageMMResponse {
}
