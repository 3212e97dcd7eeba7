/*
 * Implements the message Model by passing each request unchanged to the matching method of the API
 * from the RetrofitClient1 singleton. The Flowable is returned as is, with no scheduler or error
 * handling; MessagePresenter applies RxScheduler.Flo_io_main and handles errors.
 */
package com.synero.yiwangtongapp.mvp.message.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.message.contract.MessageContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MessageModel implements MessageContract.Model {

    @Override
    public Flowable<BaseResponseBean<List<SiteMessageResponse>>> getSiteMessageList(SiteMessageRequest siteMessageRequest) {
        // The client instance and its API are looked up on every call rather than kept in a field.
        return RetrofitClient1.getInstance().getApi().getSiteMessageList(siteMessageRequest);
    }

    @Override
    public Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest request) {
        return RetrofitClient1.getInstance().getApi().getMessage(request);
    }

    @Override
    public Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest request) {
        return RetrofitClient1.getInstance().getApi().getMessageDetails(request);
    }
}
