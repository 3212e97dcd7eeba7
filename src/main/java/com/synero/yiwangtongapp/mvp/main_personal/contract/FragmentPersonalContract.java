/*
 * Declares the model, view and presenter roles for the personal screen: the model returns
 * Flowables for a registration-time check and a paged message list, the presenter subscribes to
 * them, and the view gets either the message page or a call to show the register view.
 */
package com.synero.yiwangtongapp.mvp.main_personal.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;

import io.reactivex.Flowable;

public interface FragmentPersonalContract {

    interface Model extends BaseModel {

        Flowable<BaseResponseBean> checkRegTime();

        Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest messageListRequest);
    }

    interface View extends BaseView {
        void getMessage(BaseResponseBean<MessageListResponse> bean);

        void ShowRegisterView();
    }

    /**
     * An abstract class rather than an interface, so implementations inherit the view, model and
     * mCompositeDisposable they use and only fill in these two calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMessage(MessageListRequest messageListRequest);

        public abstract void checkRegTime();
    }
}
