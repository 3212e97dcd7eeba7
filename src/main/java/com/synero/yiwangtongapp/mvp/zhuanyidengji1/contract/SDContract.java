/*
 * Defines a one-call MVP contract: the Model's `sd` turns an `SDRequest` into a Flowable of
 * `BaseResponseBean<SDResponse>`, the View's `sd` receives that bean, and the abstract Presenter's
 * `sd` takes the request.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SDRequest;
import com.synero.yiwangtongapp.bean.response.SDResponse;

import io.reactivex.Flowable;

public interface SDContract {

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<SDResponse>> sd(SDRequest sdRequest);


    }

    interface View extends BaseView {
        void sd(BaseResponseBean<SDResponse> sdResult);


    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sd(SDRequest sdRequest);

    }
}
