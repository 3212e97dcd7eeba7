/*
 * Serves as the data layer for the presenter below through one-line pass-throughs. Each method
 * takes the request object it is given, gets the API from RetrofitClient1.getInstance() on that
 * call, and returns that API method's Flowable unchanged. No state is kept here and nothing is
 * subscribed. The presenter subscribes, applies its scheduler transformer and checks the result
 * code inside each BaseResponseBean. Every method overrides HousepropertyContract.Model, so a new
 * call has to be declared there and delegated to the matching API method in the same way.
 */
package com.synero.yiwangtongapp.mvp.selecthouse.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckPapersRequest;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.verfFcRequest;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; each request argument is handed
 * to the API exactly as received, with no null check or change here.
 */
public class HousepropertyModel implements HousepropertyContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq() {
        // Sends no request; the list of EquitiesResponse arrives wrapped in BaseResponseBean, and
        // the presenter unwraps getResult().getData() before passing it to the view.
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    @Override
    public Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheck(RealDoCheckRequest realDoCheckRequest) {
        return RetrofitClient1.getInstance().getApi().RealDoCheck(realDoCheckRequest);
    }

    @Override
    public Flowable<BaseResponseBean<verfFcResponse>> verfFc(verfFcRequest request) {
        return RetrofitClient1.getInstance().getApi().verfFc(request);
    }

    /**
     * Returns the raw BaseResponseBean type with no data type argument, as doVerify does too, so
     * callers get no typed payload, only what the raw bean exposes, such as the result code and
     * message.
     */
    @Override
    public Flowable<BaseResponseBean> checkConcordat(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().checkConcordat(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<CheckPapersResponse>> checkChangePapers(CheckPapersRequest request) {
        return RetrofitClient1.getInstance().getApi().checkChangePapers(request);
    }

    @Override
    public Flowable<BaseResponseBean<selectLoanForConcordatResponse>> selectLoanForConcordat(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().selectLoanForConcordat(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest request) {
        return RetrofitClient1.getInstance().getApi().buyerLinkToBiz(request);
    }

    @Override
    public Flowable<BaseResponseBean> doVerify(DoVerifyRequest request) {
        return RetrofitClient1.getInstance().getApi().doVerify(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest request) {
        return RetrofitClient1.getInstance().getApi().getEquity(request);
    }

    @Override
    public Flowable<BaseResponseBean<HouseCheckCodeResponse>> getHouseCheckCode(HouseCheckCodeRequest request) {
        return RetrofitClient1.getInstance().getApi().getHouseCheckCode(request);
    }

    /**
     * Like geteuq, sends no request and yields a list, here of EquitiesBDCResponse; the presenter
     * passes the whole bean rather than the unwrapped list to the view.
     */
    @Override
    public Flowable<BaseResponseBean<List<EquitiesBDCResponse>>> getEquitiesBDC() {
        return RetrofitClient1.getInstance().getApi().getEquitiesBDC();
    }
}
