/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.synero.yiwangtongapp.bean.response;

public class FileStateResponse {
}
