/*
 * Implements the login-screen model by forwarding every call to the API object taken from the
 * RetrofitClient1 singleton. Request objects pass through unchanged and the Flowable is returned
 * as is. It keeps no state and applies no schedulers; presenters attach threading with compose
 * before subscribing.
 */
package com.synero.yiwangtongapp.mvp.login_id.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.login_id.contract.FragmentIDContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class FragmentIDModel implements FragmentIDContract.Model {

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {

        // The singleton is looked up on every call rather than kept in a field, so this model
        // holds nothing and any number of instances behave the same.
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    @Override
    public Flowable<BaseResponseBean<LoginResponse>> login(LoginRequest param) {

        // The request is forwarded exactly as the presenter built it; no field is checked or
        // defaulted here.
        return RetrofitClient1.getInstance().getApi().login(param);
    }

    @Override
    public Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo() {

        return RetrofitClient1.getInstance().getApi().getClientInfo();
    }

    @Override
    public Flowable<BaseResponseBean<TipsResponse>> getTips() {

        return RetrofitClient1.getInstance().getApi().getTips();
    }

    @Override
    public Flowable<BaseResponseBean>  checkRegTime() {

        return RetrofitClient1.getInstance().getApi().checkRegTime();
    }

    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest param) {

        return RetrofitClient1.getInstance().getApi().getValidCode(param);
    }

    @Override
    public Flowable<BaseResponseBean>  changePhone(ChangePhoneRequest param) {

        return RetrofitClient1.getInstance().getApi().changePhone(param);
    }
}
