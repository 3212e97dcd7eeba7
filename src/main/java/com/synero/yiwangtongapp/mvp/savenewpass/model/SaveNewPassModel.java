/*
 * Sends the new-password request through the API from RetrofitClient1.getInstance() and returns
 * the Flowable unsubscribed, leaving threading and response handling to the presenter.
 */
package com.synero.yiwangtongapp.mvp.savenewpass.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SaveNewPassRequest;
import com.synero.yiwangtongapp.mvp.savenewpass.contract.SaveNewPassContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class SaveNewPassModel implements SaveNewPassContract.Model {
    @Override
    public Flowable<BaseResponseBean> saveNewPassword(SaveNewPassRequest saveNewPassRequest) {
        return RetrofitClient1.getInstance().getApi().saveNewPassword(saveNewPassRequest);
    }
}
