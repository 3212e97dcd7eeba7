/*
 * Supplies the network side of the agreement-removal detail screen by passing each request bean
 * straight to the matching method of the API object from RetrofitClient1 and returning the
 * Flowable it gives back. No method here subscribes, retries, maps or checks error codes:
 * DeleteAgreementPresenter subscribes, chooses threads through RxScheduler and tests the result
 * code. The class holds no fields, and the client is looked up again through getInstance on every
 * call rather than kept in a field.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details.model;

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
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.contract.DeleteAgreementContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class DeleteAgreementModel implements DeleteAgreementContract.Model {

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        // Returns the stream unchanged; a wrong request bean only shows up as an error once the
        // presenter subscribes.
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }
    @Override
    public Flowable<BaseResponseBean<initCcdRemoveResponse>> initCcdRemove(initCcdRemoveRequest request) {
        return RetrofitClient1.getInstance().getApi().initCcdRemove(request);
    }

    @Override
    public Flowable<BaseResponseBean<saveCcdRemoveResponse>> saveCcdRemove(saveCcdRemoveRequest request) {
        return RetrofitClient1.getInstance().getApi().saveCcdRemove(request);
    }

    @Override
    public Flowable<BaseResponseBean<getCcdRemoveResponse>> getCcdRemove(getCcdRemoveRequest request) {
        return RetrofitClient1.getInstance().getApi().getCcdRemove(request);
    }

    @Override
    public Flowable<BaseResponseBean<RemoveHuiqianResponse>> ccdRemoveHuiqian(RemoveHuiqianRequest request) {
        return RetrofitClient1.getInstance().getApi().ccdRemoveHuiqian(request);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        // The request carries a business identifier, unlike the other operations, which each have
        // a dedicated request bean.
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }


}
