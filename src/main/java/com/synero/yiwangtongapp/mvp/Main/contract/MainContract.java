/*
 * Defines the buyer link-to-business round trip across three roles: the presenter's buyerLinkToBiz
 * starts it, the model's returns a Flowable of the wrapped response, and the view's receives that
 * response once it arrives.
 */
package com.synero.yiwangtongapp.mvp.Main.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;

import io.reactivex.Flowable;

public interface MainContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void buyerLinkToBiz(LinkToBizRequest request);
    }

    interface Model extends BaseModel{
        Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest request);
    }

    interface View extends BaseView{
        /**
         * MainPresenter calls this only for responses whose result code equals the success code.
         */
        void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> response);

    }

}
