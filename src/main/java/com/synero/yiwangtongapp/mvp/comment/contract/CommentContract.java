/*
 * Groups the three MVP roles of the comment screens. The View receives results, and the Model
 * returns RxJava Flowables of BaseResponseBean. The Presenter is bound to both through
 * BasePresenter and has one request method per Model call.
 */
package com.synero.yiwangtongapp.mvp.comment.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoAssessRequest;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface CommentContract {
    interface View extends BaseView {
        /**
         * Takes the bare list, while the Model's getAssessList wraps it in BaseResponseBean, so
         * the presenter has to unwrap it before calling here.
         */
        void getAssessList(List<GetAssessListResponse> responseBean);

        void getAssessDetail(BaseResponseBean<GetAssessDetailResponse> responseBean);

        void getAssessReason(BaseResponseBean<GetAssessReasonResponse> responseBean);

        void doAssess(BaseResponseBean responseBean);

    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean> doAssess(DoAssessRequest request);

        Flowable<BaseResponseBean<List<GetAssessListResponse>>> getAssessList();

        Flowable<BaseResponseBean<GetAssessDetailResponse>> getAssessDetail(GetAssessDetailRequest request);

        Flowable<BaseResponseBean<GetAssessReasonResponse>> getAssessReason();

    }

    /**
     * An abstract class rather than an interface, so it can extend BasePresenter with the View and
     * Model types.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getAssessList();

        public abstract void getAssessDetail(GetAssessDetailRequest request);

        public abstract void getAssessReason();

        public abstract void doAssess(DoAssessRequest request);
    }
}
