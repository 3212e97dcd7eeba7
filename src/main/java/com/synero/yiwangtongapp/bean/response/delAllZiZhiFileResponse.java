/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package com.synero.yiwangtongapp.bean.response;

public class delAllZiZhiFileResponse {
}
