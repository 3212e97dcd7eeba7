package com.synero.yiwangtongapp.bean.response;

/**
 * 保存用户申请信息返回
 */

public class SaveYhsqResponse {
}
