/*
 * Implements AddQlrContract.Model by passing the add and delete requests for a Qlr straight to the
 * API object from RetrofitClient1 and returning its Flowable unchanged.
 */
package com.synero.yiwangtongapp.mvp.mortgage.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.DelMortQlrRequest;
import com.synero.yiwangtongapp.bean.response.AddMortQlrResponse;
import com.synero.yiwangtongapp.bean.response.DelMortQlrResponse;
import com.synero.yiwangtongapp.mvp.mortgage.contract.AddQlrContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class AddQlrModel implements AddQlrContract.Model {
    /**
     * Adds no scheduler and no result-code check. AddQlrPresenter does both on the model it holds.
     */
    @Override
    public Flowable<BaseResponseBean<AddMortQlrResponse>> addQlr(AddMortQlrRequest addMortQlrRequest) {
        return RetrofitClient1.getInstance().getApi().addQlr(addMortQlrRequest);
    }

    /**
     * Takes a DelMortQlrRequest, so Java selects the API's delQlr that accepts that type.
     * MortgageModel.delQlr passes a BuuidRequest instead.
     */
    @Override
    public Flowable<BaseResponseBean<DelMortQlrResponse>> delQlr(DelMortQlrRequest delMortQlrRequest) {
        return RetrofitClient1.getInstance().getApi().delQlr(delMortQlrRequest);
    }
}
