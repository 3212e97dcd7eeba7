/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.synero.yiwangtongapp.bean.request;

public class ConcordatsRequest {
}
