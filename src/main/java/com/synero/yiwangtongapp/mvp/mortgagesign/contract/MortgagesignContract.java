/*
 * Declares the three roles of the mortgage signing feature as one contract: the presenter exposes
 * seven operations, the model turns each into a Flowable of a BaseResponseBean, and the view
 * receives the bean through a callback of the same name. Each operation has the same name in all
 * three roles, so adding one means adding a method to each of them.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortBackRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSignRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSubmitRequest;
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

public interface MortgagesignContract {
    /**
     * The generic parameters bind this presenter to the View and Model below. The methods return
     * nothing because results come back through the View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //抵押信息查询
        public abstract void newMort(NewMortRequest request);

        //	抵押信息提交
        public abstract void newMortSubmit(NewMortSubmitRequest request);

        //	人脸识别比对
        public abstract void newMortFace(NewMortFaceRequest request);

        //	抵押签字
        public abstract void newMortSign(NewMortSignRequest request);

        //	抵押信息退回
        public abstract void newMortBack(NewMortBackRequest request);

        //	抵押协议书
        public abstract void newMortAgreement();

        //	肖像比对
        public abstract void checkFace(CheckFaceRequest request);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<NewMortResponse>> newMort(NewMortRequest request);

        /**
         * Submit, face, sign and back return a raw BaseResponseBean with no typed payload.
         */
        Flowable<BaseResponseBean> newMortSubmit(NewMortSubmitRequest request);

        Flowable<BaseResponseBean> newMortFace(NewMortFaceRequest request);

        Flowable<BaseResponseBean> newMortSign(NewMortSignRequest request);

        Flowable<BaseResponseBean> newMortBack(NewMortBackRequest request);

        Flowable<BaseResponseBean<NewMortAgreementResponse>> newMortAgreement();

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);

    }

    /**
     * The presenter calls each of these only after the response's error code matched the success
     * code. Failures go to onError, which is inherited from BaseView.
     */
    interface View extends BaseView {

        void newMort(BaseResponseBean<NewMortResponse> bean);

        void newMortSubmit(BaseResponseBean bean);

        void newMortFace(BaseResponseBean bean);

        void newMortSign(BaseResponseBean bean);

        void newMortBack(BaseResponseBean bean);

        void newMortAgreement(BaseResponseBean<NewMortAgreementResponse> bean);

        void checkFace(BaseResponseBean<PortraitContrastResponse> bean);
    }
}
