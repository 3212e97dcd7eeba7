/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.synero.yiwangtongapp.bean.response;

public class saveCcdRemoveResponse {
}
