/*
 * Has no fields or methods, so an instance holds no data at all.
 */
package com.synero.yiwangtongapp.bean.request;

public class DisagreeSignmentRequest {
}
