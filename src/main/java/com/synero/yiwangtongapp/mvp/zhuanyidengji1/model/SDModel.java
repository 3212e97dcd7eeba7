/*
 * Passes its SDRequest unchanged to the sd method on the API object from
 * RetrofitClient1.getInstance().getApi(), and returns that Flowable without subscribing, mapping
 * or scheduling it.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SDRequest;
import com.synero.yiwangtongapp.bean.response.SDResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.SDContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class SDModel implements SDContract.Model{
    @Override
    public Flowable<BaseResponseBean<SDResponse>> sd(SDRequest request) {
        return RetrofitClient1.getInstance().getApi().sd(request);
    }
}
