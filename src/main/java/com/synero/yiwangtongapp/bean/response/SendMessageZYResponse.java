package com.synero.yiwangtongapp.bean.response;

/**
 * 发送抵押信息
 */

public class SendMessageZYResponse {
}
