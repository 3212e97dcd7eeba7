/*
 * Implements the model half of the business-list contract by handing each request straight to
 * getBusinessesNew on the RetrofitClient1 API singleton, with no caching or reshaping of its own.
 */
package com.synero.yiwangtongapp.mvp.personal_wait.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_wait.contract.WaitFragmentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class WaitFragmentModel implements WaitFragmentContract.Model {

    @Override
    public Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest) {
        return RetrofitClient1.getInstance().getApi().getBusinessesNew(businessesRequest);
    }
}
