/*
 * Passes each business-list request straight to the api of the shared RetrofitClient1 instance and
 * returns its Flowable unchanged, so the request is made only when the presenter subscribes.
 */
package com.synero.yiwangtongapp.mvp.personal_complete.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_complete.contract.CompleteFragmentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 网络请求Model层
 */

public class CompleteFragmentModel implements CompleteFragmentContract.Model {



    @Override
    public Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest) {
        return RetrofitClient1.getInstance().getApi().getBusinesses(businessesRequest);
    }
}
