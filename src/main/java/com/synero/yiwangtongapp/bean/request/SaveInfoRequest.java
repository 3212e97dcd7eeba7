package com.synero.yiwangtongapp.bean.request;

/**
 * Has no fields: no caller sets any, so it is sent as an empty JSON object.
 */
public class SaveInfoRequest {
}
