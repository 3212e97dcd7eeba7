/*
 * Implements the mortgage signing model by passing each request unchanged to the same-named method
 * of the API object from the RetrofitClient1 singleton and returning its Flowable. The model holds
 * no state and does no error handling, so the presenter switches threads and checks the result
 * code.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign.model;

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
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class MortgagesignModel implements MortgagesignContract.Model {

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        // The API object is fetched from the singleton on every call rather than kept in a field,
        // so each request uses whatever instance getInstance returns at that moment.
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }

    @Override
    public Flowable<BaseResponseBean<NewMortResponse>> newMort(NewMortRequest request) {
        return RetrofitClient1.getInstance().getApi().newMort(request);
    }

    @Override
    public Flowable<BaseResponseBean> newMortSubmit(NewMortSubmitRequest request) {
        return RetrofitClient1.getInstance().getApi().newMortSubmit(request);
    }

    @Override
    public Flowable<BaseResponseBean> newMortSign(NewMortSignRequest request) {
        return RetrofitClient1.getInstance().getApi().newMortSign(request);
    }

    @Override
    public Flowable<BaseResponseBean> newMortBack(NewMortBackRequest request) {
        return RetrofitClient1.getInstance().getApi().newMortBack(request);
    }

    @Override
    public Flowable<BaseResponseBean<NewMortAgreementResponse>> newMortAgreement() {
        // The agreement call takes no request object, matching the contract's parameterless
        // newMortAgreement.
        return RetrofitClient1.getInstance().getApi().newMortAgreement();
    }

    @Override
    public Flowable<BaseResponseBean> newMortFace(NewMortFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().newMortFace(request);
    }
}
