/*
 * Fulfils the model role by handing each request object to the API from the RetrofitClient1
 * singleton and returning the resulting Flowable untouched. Scheduling, result-code checks and
 * error handling are all left to the presenter that subscribes.
 */
package com.synero.yiwangtongapp.mvp.housedetails.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.mvp.housedetails.contract.HousedetailsContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class HousedetailsModel implements HousedetailsContract.Model {


    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getowner(OwnerRequest ownerRequest) {

        // Nothing is sent until a subscriber attaches to the returned Flowable.
        return RetrofitClient1.getInstance().getApi().getOwner(ownerRequest);
    }


    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getequity(EquityRequest equityRequest) {

        return RetrofitClient1.getInstance().getApi().getEquity(equityRequest);
    }
}
