/*
 * Declares the three roles of the personal-message screen. The View receives list, site-message
 * and detail results, plus login and retry prompts. The Model returns each request as a Flowable
 * of a BaseResponseBean. The abstract Presenter is typed on both through BasePresenter; it calls
 * the Model, checks the response's error code, and routes the outcome to one of the View
 * callbacks.
 */
package com.synero.yiwangtongapp.mvp.personal_message.contract;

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

public interface MessageFragmentContract {

    interface View extends BaseView {

        void getMessage(BaseResponseBean<MessageListResponse> message);

        void getMessageListSuccess(List<SiteMessageResponse> messageList);

        void getMessageDetails(BaseResponseBean<MessageDetailsResponse> messageDetails);

        /**
         * Called when the server answers a list request with the ERROR_4 code, after the stored
         * isLogin flag has been set to false.
         */
        void showLogin();

        void showRefresh();
    }


    interface Model extends BaseModel {

        Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest messageListRequest);
        Flowable<BaseResponseBean<List<SiteMessageResponse>>> getSiteMessageList(SiteMessageRequest messageListRequest);

        Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(MessageDetailsRequest messageDetailsRequest);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The presenter sends type as the page number and flage as the rows per page.
         */
        public abstract void getSiteMessageList(int type,int flage);
        public abstract void getMessage(MessageListRequest messageListRequest);

        public abstract void getMessageDetails(MessageDetailsRequest messageDetailsRequest);

    }
}
