/*
 * Declares the three roles of the reservation-details screen. Model returns each backend call as
 * an RxJava Flowable of BaseResponseBean, Presenter subscribes to those flows, and View receives
 * each response through a callback of the same name. Each of the five operations appears once in
 * every role with matching names, so a call to Presenter.doYuyue leads to Model.doYuyue and then
 * to View.doYuyue. The Presenter also has clearRequset, which drops pending subscriptions.
 */
package com.synero.yiwangtongapp.mvp.reservation.details.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.WorkDaysRequest;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.bean.response.GetYuyueResponse;
import com.synero.yiwangtongapp.bean.response.InitYuyueResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.WorkDaysResponse;
import com.synero.yiwangtongapp.bean.response.doYuyueResponse;

import io.reactivex.Flowable;

public interface ReservationContract {



    /**
     * Implementations hand back the raw response stream without checking the result code; that
     * check is done in the presenter.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<WorkDaysResponse>> getNextEightWorkDays(WorkDaysRequest workDaysRequest);
        Flowable<BaseResponseBean<doYuyueResponse>> doYuyue(doYuyueRequest doYuyueRequest);
        Flowable<BaseResponseBean<GetYuyueResponse>> getYuyue(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<InitYuyueResponse>> initYuyue(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);
    }

    /**
     * Callbacks receive the whole BaseResponseBean, so a view can still read the result code and
     * message when it needs them.
     */
    interface View extends BaseView {
        void getNextEightWorkDays(BaseResponseBean<WorkDaysResponse> workDaysResponseBaseResponseBean);
        void doYuyue(BaseResponseBean<doYuyueResponse> doYuyueResponseBaseResponseBean);
        void getYuyue(BaseResponseBean<GetYuyueResponse> getYuyueResponseBaseResponseBean);
        void initYuyue(BaseResponseBean<InitYuyueResponse> initYuyueResponseBaseResponseBean);
        void checkFace(BaseResponseBean<PortraitContrastResponse> checkFaceResponseBaseResponseBean);
    }

    /**
     * Concrete presenters use the view, model and mCompositeDisposable inherited from
     * BasePresenter; clearRequset lets a screen cancel in-flight calls, for example before
     * retrying.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract  void clearRequset();
        public abstract void getNextEightWorkDays(WorkDaysRequest workDaysRequest);
        public abstract void doYuyue(doYuyueRequest doYuyueRequest);
        public abstract void getYuyue(BuuidRequest buuidRequest);
        public abstract void initYuyue(BuuidRequest buuidRequest);
        public abstract void checkFace(CheckFaceRequest checkFaceRequest);
    }
}
