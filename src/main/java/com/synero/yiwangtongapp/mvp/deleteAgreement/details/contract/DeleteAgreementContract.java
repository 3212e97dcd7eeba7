/*
 * Defines the contract for the agreement-removal detail screen. A Model turns each request bean
 * into a Flowable of a wrapped response. A View receives each successful response through a method
 * of the same name, and a Presenter links the two. Each operation runs from the Presenter method
 * to the Model method and, on success, to the matching View method, so all three sets of names
 * must stay aligned when an operation is added. Failures reach the view through onError, which
 * View gets from BaseView because it declares none of its own.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.RemoveHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.getCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.initCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.saveCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RemoveHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.initCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.saveCcdRemoveResponse;

import io.reactivex.Flowable;

public interface DeleteAgreementContract {

    /**
     * Each method only builds and returns the request stream. The Presenter subscribes to it, so
     * an implementation needs no threading or error-code handling of its own.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        Flowable<BaseResponseBean<initCcdRemoveResponse>> initCcdRemove(initCcdRemoveRequest request);

        Flowable<BaseResponseBean<saveCcdRemoveResponse>> saveCcdRemove(saveCcdRemoveRequest request);

        Flowable<BaseResponseBean<getCcdRemoveResponse>> getCcdRemove(getCcdRemoveRequest request);
        Flowable<BaseResponseBean<RemoveHuiqianResponse>> ccdRemoveHuiqian(RemoveHuiqianRequest request);

        /**
         * The fully qualified return type names the same delBusinessesResponse class imported
         * above, so it matches what View.delBusinesses receives.
         */
        Flowable<BaseResponseBean<com.synero.yiwangtongapp.bean.response.delBusinessesResponse>> delBusinesses(BuuidRequest request);

    }

    /**
     * DeleteAgreementPresenter calls these callbacks only after the response's error code has
     * matched ErrorCode.SUCCESS, so an implementation can read the payload without checking again.
     * Any other code arrives instead as a MyException through onError.
     */
    interface View extends BaseView {
        void initCcdRemove(BaseResponseBean<initCcdRemoveResponse> responseBean);

        void saveCcdRemove(BaseResponseBean<saveCcdRemoveResponse> responseBean);

        void getCcdRemove(BaseResponseBean<getCcdRemoveResponse> responseBean);

        void ccdRemoveHuiqian(BaseResponseBean<RemoveHuiqianResponse> responseBean);

        void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean);
        void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean);
    }

    //相当于Controller
    abstract class Presenter extends BasePresenter<DeleteAgreementContract.View, DeleteAgreementContract.Model> {

        public abstract void initCcdRemove(initCcdRemoveRequest request);

        public abstract void saveCcdRemove(saveCcdRemoveRequest request);

        public abstract void getCcdRemove(getCcdRemoveRequest request);

        public abstract void ccdRemoveHuiqian(RemoveHuiqianRequest request);

        public abstract void checkFace(CheckFaceRequest request);

        /**
         * Cancels every call still pending, so none of their responses or errors reach the View
         * afterwards.
         */
        public abstract void clearRequset();

        public abstract void delBusinesses(BuuidRequest request);

    }

}
