package com.synero.yiwangtongapp.bean.response;

/**
 * 保存签名转移信息返回
 */

public class SpfTransSignSaveResponse {
}
