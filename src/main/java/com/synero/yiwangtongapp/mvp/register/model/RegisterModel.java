/*
 * Supplies the register presenter's network calls: every method passes its argument unchanged to
 * the same-named method of the API from RetrofitClient1.getInstance().getApi(). It returns that
 * Flowable without subscribing to it. Scheduling, result checking and disposal are left to the
 * caller, which in RegisterPresenter composes RxScheduler.Flo_io_main() and adds the subscription
 * to its composite disposable.
 */
package com.synero.yiwangtongapp.mvp.register.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckValidCodeRequest;
import com.synero.yiwangtongapp.bean.request.RegistNewRequest;
import com.synero.yiwangtongapp.bean.request.RegisterRequest;
import com.synero.yiwangtongapp.bean.request.UploadCredSubRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RegistNewResponse;
import com.synero.yiwangtongapp.bean.response.RegisterResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.register.contract.RegisterContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest request) {
        // The client is looked up on each call rather than kept in a field, so whatever
        // getInstance returns at call time is used.
        return RetrofitClient1.getInstance().getApi().getValidCode(request);
    }

    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> checkValidCode(CheckValidCodeRequest checkValidCodeRequest) {
        return RetrofitClient1.getInstance().getApi().checkValidCode(checkValidCodeRequest);
    }

    @Override
    public Flowable<BaseResponseBean<RegisterResponse>> regClient(RegisterRequest request) {
        return RetrofitClient1.getInstance().getApi().regClient(request);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadFileSub(UploadFileRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().uploadFileSub(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // Both checkFace and checkFace2 in the presenter go through this single method.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<RegistNewResponse>> registNew(RegistNewRequest request) {
        return RetrofitClient1.getInstance().getApi().registNew(request);
    }

    @Override
    public Flowable<BaseResponseBean> uploadCredSub(UploadCredSubRequest request) {
        // Returns the raw BaseResponseBean type, matching the contract, so no typed data field is
        // available to the subscriber.
        return RetrofitClient1.getInstance().getApi().uploadCredSub(request);
    }

    @Override
    public Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo() {
        // getClientInfo and getTips take no arguments, so the API method is called with nothing
        // from the presenter.
        return RetrofitClient1.getInstance().getApi().getClientInfo();
    }

    @Override
    public Flowable<BaseResponseBean<TipsResponse>> getTips() {
        return RetrofitClient1.getInstance().getApi().getTips();
    }
}
