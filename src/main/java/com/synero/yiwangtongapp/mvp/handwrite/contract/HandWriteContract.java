/*
 * Ties the signature screen's view, model and presenter together. The presenter takes a
 * SubmitSignatureRequest, the model turns it into a Flowable response, and the view receives the
 * BaseResponseBean on success.
 */
package com.synero.yiwangtongapp.mvp.handwrite.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SubmitSignatureRequest;

import io.reactivex.Flowable;

public interface HandWriteContract {
    interface View extends BaseView {
        void submitSignature(BaseResponseBean responseBean);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean> submitSignature(SubmitSignatureRequest request);
    }

    public abstract class Presenter extends BasePresenter<HandWriteContract.View, HandWriteContract.Model> {
        public abstract void submitSignature(SubmitSignatureRequest request);

    }
}
