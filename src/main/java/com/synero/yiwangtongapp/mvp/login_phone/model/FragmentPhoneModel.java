/*
 * Implements the contract's model by forwarding each call straight to the API obtained from
 * RetrofitClient1.getInstance().getApi(), with no caching, mapping or threading. Each method
 * returns the Flowable as built, so the presenter decides when to subscribe and which schedulers
 * to use. Request objects are passed through unchanged.
 */
package com.synero.yiwangtongapp.mvp.login_phone.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.PortraitContrastRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.login_phone.contract.FragmentPhoneContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class FragmentPhoneModel implements FragmentPhoneContract.Model {

    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest authValidcodeRequest) {
        // The client is looked up on every call instead of being held in a field, so the model
        // keeps no state of its own.
        return RetrofitClient1.getInstance().getApi().getValidCode(authValidcodeRequest);
    }

    @Override
    public Flowable<BaseResponseBean<LoginResponse>> login(LoginRequest loginRequest) {
        return RetrofitClient1.getInstance().getApi().login(loginRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo() {
        return RetrofitClient1.getInstance().getApi().getClientInfo();
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> getPortraitContrastForReg(PortraitContrastRequest portraitContrastRequest) {
        return RetrofitClient1.getInstance().getApi().getPortraitContrastForReg(portraitContrastRequest);
    }

    /**
     * Raw BaseResponseBean type: the presenter checks only the result's error code and message for
     * this call.
     */
    @Override
    public Flowable<BaseResponseBean> checkRegTime() {
        return RetrofitClient1.getInstance().getApi().checkRegTime();
    }

    @Override
    public Flowable<BaseResponseBean<TipsResponse>> getTips() {
        return RetrofitClient1.getInstance().getApi().getTips();
    }
}
