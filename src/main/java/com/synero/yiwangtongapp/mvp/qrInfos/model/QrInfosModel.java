/*
 * Passes each request as given to the matching method on the API object of the RetrofitClient1
 * singleton and returns the resulting Flowable. No thread choice, error-code check or caching
 * happens here. The presenter applies the schedulers, subscribes and checks the error code in each
 * response. Because the singleton is looked up on every call, the model keeps no state between
 * requests.
 */
package com.synero.yiwangtongapp.mvp.qrInfos.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedSendTureRequest;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.qrInfos.contract.QrInfosContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class QrInfosModel implements QrInfosContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<ConfIrMedQueryResponse>>> confIrMedQuery(ConfIrMedQueryRequest request) {
        return RetrofitClient1.getInstance().getApi().confIrMedQuery(request);
    }

    @Override
    public Flowable<BaseResponseBean<ConfIrMedSendTureResponse>> confIrMedSendTure(ConfIrMedSendTureRequest request) {
        return RetrofitClient1.getInstance().getApi().confIrMedSendTure(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }
}
