/*
 * Carries no fields, so an instance of it holds no data at all.
 */
package com.synero.yiwangtongapp.bean.response;

public class ConfIrMedSendTureResponse {

}
