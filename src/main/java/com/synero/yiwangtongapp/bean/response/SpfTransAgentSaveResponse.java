package com.synero.yiwangtongapp.bean.response;

/**
 * Has no fields: no caller reads anything from this reply's data, only the envelope's error and msg.
 */
public class SpfTransAgentSaveResponse {
}
