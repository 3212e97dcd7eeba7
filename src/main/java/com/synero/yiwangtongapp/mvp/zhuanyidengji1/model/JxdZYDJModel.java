/*
 * Serves as the network-facing model for JxdZYDJContract. Each of its twelve methods hands its
 * request bean unchanged to the same-named method on the API object from
 * RetrofitClient1.getInstance().getApi(), and returns that Flowable as is. The class has no fields
 * and looks the API object up afresh on every call, so the methods share no state here and can be
 * called in any order. Nothing is validated, mapped, retried or scheduled in this class, so null
 * requests, threading and error handling are left to the API object and to whoever subscribes.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransBusInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransInitRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransPayCodeInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransSignSaveRequest;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransAgentSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransInitResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransPayCodeInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransSignSaveResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.JxdZYDJContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Has no fields and no constructor of its own, so every instance behaves the same and can be
 * created freely wherever a JxdZYDJContract.Model is needed.
 */
public class JxdZYDJModel implements JxdZYDJContract.Model {
    /**
     * Nothing here subscribes to the returned Flowable, so the response only reaches the app once
     * a caller subscribes to it.
     */
    @Override
    public Flowable<BaseResponseBean<SpfTransInitResponse>> spfTransInit(SpfTransInitRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransInit(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransBusInfoResponse>> spfTransBusInfo(SpfTransBusInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransBusInfo(request);
    }

    /**
     * The payload is a List of SpfTransClintInfoResponse carried inside one BaseResponseBean, so
     * the subscriber unpacks several entries from a single response rather than one object.
     */
    @Override
    public Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>> spfTransClintInfo(SpfTransClintInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransClintInfo(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransAgentSaveResponse>> spfTransAgentSave(SpfTransAgentSaveRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransAgentSave(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransHouseInfoResponse>> spfTransHouseInfo(SpfTransHouseInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransHouseInfo(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransHouseSaveResponse>> spfTransHouseSave(SpfTransHouseSaveRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransHouseSave(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransPayCodeInfoResponse>> spfTransPayCodeInfo(SpfTransPayCodeInfoRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransPayCodeInfo(request);
    }

    @Override
    public Flowable<BaseResponseBean<SpfTransSignSaveResponse>> spfTransSignSave(SpfTransSignSaveRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransSignSave(request);
    }

    /**
     * ZYDJModel1.checkFace makes the same API call with the same types, so a change to this
     * endpoint affects both models.
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }

    /**
     * Returns the raw BaseResponseBean with no type argument, so the caller gets no compile-time
     * payload type and can only use what BaseResponseBean itself exposes.
     */
    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

    /**
     * Takes the shared BuuidRequest rather than a dedicated bean, and reaches the same API method
     * as ZYDJModel1.delBusinesses.
     */
    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    /**
     * Like spfTransClintInfo, the payload is a List, here of GetContractResponse, delivered in one
     * response.
     */
    @Override
    public Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest request) {
        return RetrofitClient1.getInstance().getApi().getContract(request);
    }
}
