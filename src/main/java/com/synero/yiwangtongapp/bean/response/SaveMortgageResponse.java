/*
 * Declares no fields or methods, so an instance carries no data and only its type matters.
 */
package com.synero.yiwangtongapp.bean.response;

public class SaveMortgageResponse {
}
