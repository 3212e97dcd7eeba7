/*
 * Implements the contract's Model by passing each request straight to the API of the
 * RetrofitClient1 singleton and returning the Flowable it gives back. No scheduling, mapping or
 * error handling is added here, so whoever subscribes decides the threads and handles failures.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelEnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.EnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.SaveEnterpriseRequest;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.enterpriseBind.contract.EnterpriseContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class EnterpriseModel implements EnterpriseContract.Model {

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList() {
        // Takes no arguments, so which enterprises come back is decided by the server side of this
        // call.
        return RetrofitClient1.getInstance().getApi().geEnterprisList();
    }

    @Override
    public Flowable<BaseResponseBean> saveEnterprise(SaveEnterpriseRequest request) {
        // Saving and deleting return an untyped BaseResponseBean, so callers get no typed result
        // body and mostly learn whether the call succeeded.
        return RetrofitClient1.getInstance().getApi().saveEnterprise(request);
    }

    @Override
    public Flowable<BaseResponseBean> delEnterprise(DelEnterpriseRequest request) {
        return RetrofitClient1.getInstance().getApi().delEnterprise(request);
    }

    @Override
    public Flowable<BaseResponseBean<EnterpriseResponse>> getEnterprise(EnterpriseRequest request) {
        return RetrofitClient1.getInstance().getApi().getEnterprise(request);
    }
}
