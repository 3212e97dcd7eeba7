/*
 * Declares an empty response type with no fields or methods, so it carries no data.
 */
package com.synero.yiwangtongapp.bean.response;

public class uploadZiZhiResponse {
}
