/*
 * Implements the contract's model by passing both calls to the API of RetrofitClient1's shared
 * instance and returning its Flowables unchanged, so scheduling, result-code checks and error
 * handling are left to the subscriber.
 */
package com.synero.yiwangtongapp.mvp.worksite.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoBDCAssessRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.worksite.contract.WorksiteContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class WorksiteModel implements WorksiteContract.Model {
    @Override
    public Flowable<BaseResponseBean<GetAssessReasonResponse>> getAssessReason() {
        return RetrofitClient1.getInstance().getApi().getAssessReason();
    }

    @Override
    public Flowable<BaseResponseBean> doBDCAssess(DoBDCAssessRequest request) {
        return RetrofitClient1.getInstance().getApi().doBDCAssess(request);
    }
}
