/*
 * Contract for the message detail screen: a View receiving results, a Model returning Flowable
 * streams for two detail lookups, and a Presenter bound to both. One route takes a
 * SiteMessageDetailRequest and yields a SiteMessageDetailResponse, paired with ShowMessageDetail;
 * the other takes a MessageDetailsRequest and is paired with getMessageDetails, which
 * MessageDetailActivity uses.
 */
package com.synero.yiwangtongapp.mvp.messagedetail.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.SiteMessageDetailRequest;
import com.synero.yiwangtongapp.bean.response.SiteMessageDetailResponse;

import io.reactivex.Flowable;

public interface MessageDetailContract {
    interface View extends BaseView {
        void ShowMessageDetail(BaseResponseBean<SiteMessageDetailResponse> bean);

        void getMessageDetails(BaseResponseBean<MessageDetailsResponse> messageDetailsResponseBaseResponseBean);
    }

    interface Model extends BaseModel {

        Flowable<BaseResponseBean<SiteMessageDetailResponse>> getSiteMessageDetail(SiteMessageDetailRequest request);

        Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest messageDetailsRequest);
    }

    abstract class Presenter extends BasePresenter<MessageDetailContract.View, Model> {
        /**
         * Takes a raw uuid, whereas getMessageDetails takes a request object the caller has
         * already built.
         */
        public abstract void getSiteMessageDetail(String uuid);

        public abstract void getMessageDetails(MessageDetailsRequest messageDetailsRequest);
    }
}
