/*
 * Declares the splash screen's three MVP roles and the two operations they share, checkversion and
 * announcement. The View receives each result, the Model returns each as a Flowable of a
 * BaseResponseBean, and the Presenter, generic on both, starts each request and passes the outcome
 * on.
 */
package com.synero.yiwangtongapp.mvp.splash.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AnnouncementResponse;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;

import io.reactivex.Flowable;

public interface SplashContract {
    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void checkversion(CheckVersionRequest bean);
        public abstract void announcement();
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<CheckVersionResponse>> checkversion(CheckVersionRequest checkVersionRequest);
        Flowable<BaseResponseBean<AnnouncementResponse>> announcement();
    }

    interface View extends BaseView {
        /**
         * In this document's presenter, this is reached only after the response's error code
         * matched ErrorCode.SUCCESS.
         */
        void checkversion(BaseResponseBean<CheckVersionResponse> stationDetailRsBean);
        void announcement(BaseResponseBean<AnnouncementResponse> stationDetailRsBean);
    }
}
