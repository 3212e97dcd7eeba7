/*
 * Builds the business-list request on the shared Retrofit client's API and returns its Flowable
 * without choosing threads; the presenter applies schedulers when it subscribes.
 */
package com.synero.yiwangtongapp.mvp.personal_handle.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_handle.contract.HandleFragmentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class HandleFragmentModel implements HandleFragmentContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest) {
        return RetrofitClient1.getInstance().getApi().getBusinesses(businessesRequest);
    }

}
