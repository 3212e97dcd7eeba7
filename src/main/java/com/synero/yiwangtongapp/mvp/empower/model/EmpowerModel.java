/*
 * Gives the empower screen's presenter one network call for each operation: list, face check,
 * types, save, info and delete. Each method passes its request object unchanged to the matching
 * method of the API from RetrofitClient1.getInstance().getApi(). It returns that Flowable without
 * subscribing, so the presenter decides when the call runs and how the wrapped result is handled.
 */
package com.synero.yiwangtongapp.mvp.empower.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelYhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerListRequest;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.bean.request.YhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.YhsqTypesRequest;
import com.synero.yiwangtongapp.bean.response.DelYhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveYhsqResponse;
import com.synero.yiwangtongapp.bean.response.YhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.YhsqTypesResponse;
import com.synero.yiwangtongapp.mvp.empower.contract.EmpowerContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class EmpowerModel implements EmpowerContract.Model {


    @Override
    public Flowable<BaseResponseBean<EmpowerListResponse>> getEmpowerList(EmpowerListRequest request) {
        // The shared client is looked up on every call rather than cached in a field, so each
        // method uses whatever API instance the singleton holds at that moment.
        return RetrofitClient1.getInstance().getApi().getEmpowerList(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }

    @Override
    public Flowable<BaseResponseBean<YhsqTypesResponse>> getYhsqTypes(YhsqTypesRequest request) {
        return RetrofitClient1.getInstance().getApi().getYhsqTypes(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveYhsqResponse>> saveYhsq(SaveYhsqRequest request) {
        return RetrofitClient1.getInstance().getApi().saveYhsq(request);
    }

    @Override
    public Flowable<BaseResponseBean<YhsqInfoResponse>> getYhsqInfo(YhsqInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().getYhsqInfo(request);
    }

    @Override
    public Flowable<BaseResponseBean<DelYhsqInfoResponse>> delYhsqInfo(DelYhsqInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().delYhsqInfo(request);
    }
}
