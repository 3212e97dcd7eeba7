/*
 * Contract for the message screen: a Model returns Flowable streams of wrapped server responses
 * for a paged site-message list, a message list and one message's details, and a Presenter bound
 * to that View and Model turns UI requests into those Model calls and hands the results to the
 * View callbacks below.
 */
package com.synero.yiwangtongapp.mvp.message.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView {
        void getMessageListSuccess(List<SiteMessageResponse> data);

        /**
         * Called instead of getMessageListSuccess when the site-message list response carries a
         * non-success error code.
         */
        void finishLoad();

        void getMessage(BaseResponseBean<MessageListResponse> messageListResponseBaseResponseBean);

        void getMessageDetails(BaseResponseBean<MessageDetailsResponse> messageDetailsResponseBaseResponseBean);
    }

    interface Model extends BaseModel{
        Flowable<BaseResponseBean<List<SiteMessageResponse>>> getSiteMessageList(SiteMessageRequest siteMessageRequest);

        Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest request);

        Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest request);
    }

    abstract class Presenter extends BasePresenter<MessageContract.View,MessageContract.Model>{
        /**
         * The implementation copies currentPage and rows into a SiteMessageRequest.
         */
        public abstract void getSiteMessageList(int currentPage,int rows);

        public abstract void getMessage(MessageListRequest request);

        public abstract void getMessageDetails(MessageDetailsRequest messageDetailsRequest);
    }

}
