/*
 * Supplies the network calls for the add-house screen: every method forwards its request object
 * unchanged to the shared API from RetrofitClient1.getInstance() and returns the resulting
 * Flowable as is. No state is kept here, and nothing is sent until a caller subscribes. The
 * presenter does the subscribing, checks the result code and passes the bean to the view.
 */
package com.synero.yiwangtongapp.mvp.addHouse.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityDetailRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.ClientEquityDetailResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.addHouse.contract.addHouseContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Each method implements one addHouseContract.Model operation with no mapping or error handling,
 * so response checks live only in the subscriber.
 */
public class addHouseModel implements addHouseContract.Model {
    @Override
    public Flowable<BaseResponseBean<ClientEquityResponse>> saveClientEquity(ClientEquityRequest request) {
        // The singleton's API is looked up on every call rather than held in a field, so this
        // class keeps no reference of its own.
        return RetrofitClient1.getInstance().getApi().saveClientEquity(request);
    }

    @Override
    public Flowable<BaseResponseBean<ClientEquityDetailResponse>> getClientEquityDetail(ClientEquityDetailRequest request) {
        return RetrofitClient1.getInstance().getApi().getClientEquityDetail(request);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileList(uploadFileRequest);
    }
    @Override
    public Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().uploadZiZhiTest(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest uploadFileRequest) {
        // The request is passed through untouched; deciding which file to delete is entirely the
        // caller's job.
        return RetrofitClient1.getInstance().getApi().delZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities() {
        // Unlike the others, this takes no request argument. The list comes back wrapped in one
        // BaseResponseBean whose result code covers the whole list.
        return RetrofitClient1.getInstance().getApi().getEquities();
    }
}
