/*
 * Implements the certificate model by forwarding each request unchanged to the API obtained from
 * the RetrofitClient1 singleton. Every method is a one-line pass-through, and all result checking
 * is left to the presenter that subscribes.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.contract.MyCertContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MyCertModel implements MyCertContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities() {
        // A fresh getInstance().getApi() lookup is made on each call, and nothing is cached in
        // this class.
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    @Override
    public Flowable<BaseResponseBean> GetHousePaper(EquityRequest request) {
        return RetrofitClient1.getInstance().getApi().GetHousePaper(request);
    }

    /**
     * 校验头像
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }
}
