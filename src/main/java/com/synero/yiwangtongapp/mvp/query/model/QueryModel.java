/*
 * Implements the query model by handing both calls straight to the API of the RetrofitClient1
 * instance, with no mapping or threading added, so scheduling and error handling are left to the
 * presenter that subscribes.
 */
package com.synero.yiwangtongapp.mvp.query.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.query.contract.QueryContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * 查询 Model
 */
public class QueryModel implements QueryContract.Model{
    @Override
    public Flowable<BaseResponseBean> checkRegTime() {
        return RetrofitClient1.getInstance().getApi().checkRegTime();
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }
}
