/*
 * Declares the view, model and presenter roles for loading and saving a client configuration. The
 * presenter takes calls from the screen and asks the model for a Flowable of the server response.
 * It then hands the result back through the view's callback of the same name, or reports an error.
 */
package com.synero.yiwangtongapp.mvp.moresetting.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.saveClientConfigRequest;
import com.synero.yiwangtongapp.bean.response.getClientConfigResponse;

import io.reactivex.Flowable;

public interface MoreSettingContract {

    interface View extends BaseView {

        void saveClientConfig(BaseResponseBean bean);

        void getClientConfig(BaseResponseBean<getClientConfigResponse> bean);
    }

    interface Model extends BaseModel{

        /**
         * Both calls return a cold Flowable wrapper; the presenter decides threading and when to
         * subscribe.
         */
        Flowable<BaseResponseBean> saveClientConfig(saveClientConfigRequest request);
        Flowable<BaseResponseBean<getClientConfigResponse>> getClientConfig();
    }

    /**
     * Extending BasePresenter with View and Model gives subclasses typed view and model fields,
     * which the concrete presenter uses without casts.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void saveClientConfig(saveClientConfigRequest request);
        public abstract void getClientConfig();
    }
}
