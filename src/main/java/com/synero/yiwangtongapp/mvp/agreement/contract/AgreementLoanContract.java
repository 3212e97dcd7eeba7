/*
 * Narrower MVP contract with one operation: the Model returns a Flowable for the face check, the
 * View receives the resulting BaseResponseBean, and the abstract Presenter connects them under the
 * same method name.
 */
package com.synero.yiwangtongapp.mvp.agreement.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

public interface AgreementLoanContract {

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);

    }

    interface View extends BaseView {

        void checkFace(BaseResponseBean<PortraitContrastResponse> response);

    }

    /**
     * Bound to this file's own View and Model, not to AgreementContract's, even though both
     * declare the same checkFace signatures.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void checkFace(CheckFaceRequest request);


    }
}
