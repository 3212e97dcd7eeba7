/*
 * Declares an empty response type with no fields or methods, so an instance carries no data beyond
 * its class.
 */
package com.synero.yiwangtongapp.bean.response;

public class huiqianChangePapersResponse {
}
