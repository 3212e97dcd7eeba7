/*
 * Supplies the two network calls by forwarding each one directly to the API object of the
 * RetrofitClient1 singleton, returning its Flowable without threading, retries or error checks;
 * the presenter adds scheduling and checks each result's error code.
 */
package com.synero.yiwangtongapp.mvp.myestate.item;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MyEstateModel implements MyEstateContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities() {
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    @Override
    public Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest getContractRequest) {
        return RetrofitClient1.getInstance().getApi().getContract(getContractRequest);
    }

}
