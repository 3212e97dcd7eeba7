/*
 * Supplies the two network calls of the password-reset flow, requesting a verification code and
 * checking it, by handing each request object straight to the API from
 * RetrofitClient1.getInstance(). Neither method subscribes, so nothing is sent until the presenter
 * subscribes to the returned Flowable.
 */
package com.synero.yiwangtongapp.mvp.resetpass.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ResetPassRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ResetPassResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.resetpass.contract.ResetPassContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ResetPassModel implements ResetPassContract.Model {
    @Override
    public Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest validCode) {
        return RetrofitClient1.getInstance().getApi().getValidCode(validCode);
    }

    @Override
    public Flowable<BaseResponseBean<ResetPassResponse>> resetPassword(ResetPassRequest resetPassRequest) {
        return RetrofitClient1.getInstance().getApi().resetPassword(resetPassRequest);
    }
}
