/*
 * Implements the Model by forwarding the BuuidRequest to setLoanForConcordat on the API of the
 * RetrofitClient1 singleton. The Flowable is returned without changes, so threading and
 * result-code checks are left to the presenter.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.contract.SelectAgreeDYContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class SelectAgreeDYModel implements SelectAgreeDYContract.Model{
    @Override
    public Flowable<BaseResponseBean<setLoanForConcordatResponse>> setLoanForConcordat(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().setLoanForConcordat(request);
    }
}
