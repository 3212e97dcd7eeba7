/*
 * Serves QueryConditionContract.Model by passing each call to the RetrofitClient1 API and
 * returning the Flowable as is. Nothing is subscribed, transformed or cached here, and no
 * scheduler is set. The caller therefore decides when the request runs and on which thread results
 * arrive, and it must unwrap BaseResponseBean itself.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.QueryConditionContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class QueryConditionModel implements QueryConditionContract.Model {

    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq() {
        // The contract's geteuq forwards to the API's getEquities, the only method here whose name
        // differs from its API call.
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    @Override
    public Flowable<BaseResponseBean<RegisterBQPrintBDCALLResponse>> GetRegisterBQPrintBDCALL() {
        // Passes no argument, unlike GetRegisterBQPrint below, which passes its request through.
        return RetrofitClient1.getInstance().getApi().GetRegisterBQPrintBDCALL();
    }

    @Override
    public Flowable<BaseResponseBean<GetRegisterBQPrintResponse>> GetRegisterBQPrint(RegisterBQPrintRequest registerBQPrintRequest) {
        return RetrofitClient1.getInstance().getApi().GetRegisterBQPrint(registerBQPrintRequest);
    }

    @Override
    public Flowable<BaseResponseBean<TaxResponse>> getTax(TaxRequest params) {
        // TaxResponse here comes from the request bean package, matching the contract's import.
        return RetrofitClient1.getInstance().getApi().getTax(params);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetBdcRegBookInfoResponse>> GetBdcRegBookInfo(BdcRegBookInfoRequest bdcRegBookInfoRequest) {
        // As with every method here, the request object is passed on unchanged; a null request
        // reaches the API call as null.
        return RetrofitClient1.getInstance().getApi().GetBdcRegBookInfo(bdcRegBookInfoRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetBDCResponse>> getbdc(GetBDCRequest request) {
        return RetrofitClient1.getInstance().getApi().getbdc(request);
    }

}
