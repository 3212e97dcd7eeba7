/*
 * Sends the payment request through the shared Retrofit client's token-free API and returns the
 * response stream unchanged, leaving scheduling, subscription and error checks to the presenter.
 */
package com.synero.yiwangtongapp.mvp.pay.model;

import com.synero.yiwangtongapp.bean.request.PayRequest;
import com.synero.yiwangtongapp.bean.response.PayResponse;
import com.synero.yiwangtongapp.mvp.pay.contract.payContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class payModel implements payContract.Model {
    @Override
    public Flowable<PayResponse> pay(PayRequest request) {
        return RetrofitClient1.getInstance()
                .getApiNoToken()
                .pay(request);
    }
}
