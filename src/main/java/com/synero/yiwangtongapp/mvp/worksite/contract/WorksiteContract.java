/*
 * Declares the roles of the assessment screen. The Model returns Flowables that load assessment
 * reasons and submit a DoBDCAssessRequest. The abstract Presenter starts those calls, with a View
 * and a Model bound through BasePresenter. The View receives each successful response through the
 * method of the same name.
 */
package com.synero.yiwangtongapp.mvp.worksite.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoBDCAssessRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;

import io.reactivex.Flowable;

public interface WorksiteContract {

    interface Model extends BaseModel {

        Flowable<BaseResponseBean<GetAssessReasonResponse>> getAssessReason();

        Flowable<BaseResponseBean> doBDCAssess(DoBDCAssessRequest request);
    }

    interface View extends BaseView {
        void doBDCAssess(BaseResponseBean baseResponseBean);
        void getAssessReason(BaseResponseBean<GetAssessReasonResponse> baseResponseBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void doBDCAssess(DoBDCAssessRequest request);
        public abstract void getAssessReason();
    }
}
