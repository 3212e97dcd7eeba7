/*
 * Supplies the network calls behind the message presenter. Each method passes its request bean
 * straight to the matching call on the api held by the RetrofitClient1 instance and returns that
 * Flowable untouched. Scheduling, error-code checks and subscribing are all left to the presenter.
 */
package com.synero.yiwangtongapp.mvp.personal_message.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.personal_message.contract.MessageFragmentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MessageFragmentModel implements MessageFragmentContract.Model {

    /**
     * The parameter is named messageListRequest but carries the SiteMessageRequest that the
     * presenter fills with page and rows.
     */
    public Flowable<BaseResponseBean<List<SiteMessageResponse>>> getSiteMessageList(SiteMessageRequest messageListRequest) {
        return RetrofitClient1.getInstance().getApi().getSiteMessageList(messageListRequest);
    }

    public Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest messageListRequest) {
        return RetrofitClient1.getInstance().getApi().getMessage(messageListRequest);
    }

    public Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest messageDetailsRequest) {
        return RetrofitClient1.getInstance().getApi().getMessageDetails(messageDetailsRequest);
    }
}
