/*
 * Sets out the three roles of this screen. The Model turns a request into a Flowable of a wrapped
 * response, the Presenter takes the requests and drives the Model, and the View receives the
 * responses the presenter passes on. Each of the three operations, the query, the send and the
 * face check, has a matching method in every role.
 */
package com.synero.yiwangtongapp.mvp.qrInfos.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedSendTureRequest;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface QrInfosContract {

    interface View extends BaseView {
        /**
         * 确认就诊信息
         */
        void confIrMedQuery(BaseResponseBean<List<ConfIrMedQueryResponse>> listBaseResponseBean);
        /**
         * 就诊信息反确认
         */
        void confIrMedSendTure(BaseResponseBean<ConfIrMedSendTureResponse> confIrMedSendTureResponseBaseResponseBean);

        void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponseBaseResponseBean);
    }

    /**
     * Typed on this contract's View and Model, so implementations reach them through the view and
     * model fields used in the presenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 确认就诊信息
         */
        public abstract void confIrMedQuery(ConfIrMedQueryRequest request);

        /**
         * 就诊信息反确认
         */
        public abstract void confIrMedSendTure(ConfIrMedSendTureRequest request);

        /**
         * In the shown presenter this clears its disposable container, which cancels every call
         * still pending.
         */
        public abstract void clearRequset();

        public abstract void checkFace(CheckFaceRequest request);
    }

    /**
     * Returns streams only and runs no work here; the presenter chooses the threads and starts
     * each call by subscribing.
     */
    interface Model extends BaseModel {
        /**
         * 确认就诊信息
         */
        Flowable<BaseResponseBean<List<ConfIrMedQueryResponse>>> confIrMedQuery(ConfIrMedQueryRequest request);

        /**
         * 就诊信息反确认
         */
        Flowable<BaseResponseBean<ConfIrMedSendTureResponse>> confIrMedSendTure(ConfIrMedSendTureRequest request);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);
    }
}
