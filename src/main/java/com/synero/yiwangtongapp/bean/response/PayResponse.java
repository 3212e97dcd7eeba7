package com.synero.yiwangtongapp.bean.response;

/**
 * Read without the BaseResponseBean envelope: error and url sit at the top level of the reply.
 */
public class PayResponse {

    private String error;
    private String url;

    public String getError() {
        return error;
    }

    public String getUrl() {
        return url;
    }
}
