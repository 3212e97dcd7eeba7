/*
 * Implements the settings Model by forwarding each request unchanged to the shared RetrofitClient1
 * instance. Each method returns the API's Flowable directly, leaving scheduling, subscription and
 * result-code checks to the presenter.
 */
package com.synero.yiwangtongapp.mvp.setting.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.request.LogOffRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class SettingModel implements SettingContract.Model {
    @Override
    public Flowable<BaseResponseBean<CheckVersionResponse>> checkversion(CheckVersionRequest request) {
        // Version check is the only call here made through getApiNoSecert; the other three go
        // through getApi.
        return RetrofitClient1.getInstance().getApiNoSecert().checkversion(request);
    }

    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest request) {
        return RetrofitClient1.getInstance().getApi().getValidCode(request);
    }

    @Override
    public Flowable<BaseResponseBean> changePhone(ChangePhoneRequest request) {
        return RetrofitClient1.getInstance().getApi().changePhone(request);
    }

    @Override
    public Flowable<BaseResponseBean> logOff(LogOffRequest request) {
        return RetrofitClient1.getInstance().getApi().logOff(request);
    }
}
