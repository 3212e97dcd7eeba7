/*
 * Passes the change-password request straight to the shared RetrofitClient1 API; checking and
 * result handling stay in ChangePwdPresenter.
 */
package com.synero.yiwangtongapp.mvp.changepwd.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePwdRequest;
import com.synero.yiwangtongapp.mvp.changepwd.contract.ChangePwdContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ChangePwdModel implements ChangePwdContract.Model {
    @Override
    public Flowable<BaseResponseBean> changePwd(ChangePwdRequest request) {
        // The caller gets the raw wrapper and must read its result code itself.
        return RetrofitClient1.getInstance().getApi().changePwd(request);
    }
}
