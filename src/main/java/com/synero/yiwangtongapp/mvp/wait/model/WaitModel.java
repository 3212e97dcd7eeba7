/*
 * Gets the business list by passing the request unchanged to getBusinessesNew on the shared
 * RetrofitClient1 API. The returned Flowable does the call when the presenter subscribes.
 */
package com.synero.yiwangtongapp.mvp.wait.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.wait.contract.WaitContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class WaitModel implements WaitContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest) {
        return RetrofitClient1.getInstance().getApi().getBusinessesNew(businessesRequest);
    }
}
