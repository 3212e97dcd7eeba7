/*
 * Carries out the Model half of the contract by handing each request to the API object of the
 * shared RetrofitClient1 singleton and returning that call's Flowable unchanged. No threading,
 * unwrapping or error checking happens here. The Presenter applies the scheduler transform, checks
 * the result code and routes errors. Because all six methods go through the same
 * getInstance().getApi() chain, any change to that client's setup affects all of them at once.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.contract.ZYDJContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ZYDJModel implements ZYDJContract.Model {
    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest) {
        return RetrofitClient1.getInstance().getApi().getRealEstateReg(realEstateRegRequest);

    }

    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        return RetrofitClient1.getInstance().getApi().getGYFS();

    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();

    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request) {
        return RetrofitClient1.getInstance().getApi().getPdf(request);

    }
}
