/*
 * Supplies the two message-detail network calls by passing each request object to the shared
 * RetrofitClient1 API and returning its Flowable unchanged. No threading, caching or error
 * handling happens here, so the subscriber decides all of that.
 */
package com.synero.yiwangtongapp.mvp.messagedetail.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.SiteMessageDetailRequest;
import com.synero.yiwangtongapp.bean.response.SiteMessageDetailResponse;
import com.synero.yiwangtongapp.mvp.messagedetail.contract.MessageDetailContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class  MessageDetailModel implements MessageDetailContract.Model  {

    @Override
    public Flowable<BaseResponseBean<SiteMessageDetailResponse>> getSiteMessageDetail(SiteMessageDetailRequest request) {
        // The API is fetched from RetrofitClient1.getInstance() on every call rather than kept in
        // a field.
        return RetrofitClient1.getInstance().getApi()
                .getSiteMessageDetail(request);
    }

    @Override
    public Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest request) {
        return RetrofitClient1.getInstance().getApi()
                .getMessageDetails(request);
    }
}
