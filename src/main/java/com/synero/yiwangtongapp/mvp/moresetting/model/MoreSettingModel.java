/*
 * Supplies the model side of the client-configuration contract by forwarding each call to the API
 * object from RetrofitClient1.getInstance(). Each method returns that API's Flowable unchanged,
 * leaving scheduling, result checks and error handling to the presenter.
 */
package com.synero.yiwangtongapp.mvp.moresetting.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.saveClientConfigRequest;
import com.synero.yiwangtongapp.bean.response.getClientConfigResponse;
import com.synero.yiwangtongapp.mvp.moresetting.contract.MoreSettingContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class MoreSettingModel implements MoreSettingContract.Model {
    @Override
    public Flowable<BaseResponseBean> saveClientConfig(saveClientConfigRequest request) {
        return RetrofitClient1.getInstance().getApi().saveClientConfig(request);
    }

    @Override
    public Flowable<BaseResponseBean<getClientConfigResponse>> getClientConfig() {
        return RetrofitClient1.getInstance().getApi().getClientConfig();
    }
}
