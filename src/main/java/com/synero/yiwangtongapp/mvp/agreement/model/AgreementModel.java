/*
 * Implements the agreement Model by forwarding each request object to the method of the same name
 * on the API obtained from the RetrofitClient1 singleton, and returning the resulting Flowable as
 * is. No method subscribes, schedules, retries or maps errors, so threading, error handling and
 * the moment a request is made all belong to whoever subscribes to the returned Flowable. Nothing
 * is cached or kept between calls. Any change to the contract's response types has to be matched
 * by the API method here, since the generic types pass straight through.
 */
package com.synero.yiwangtongapp.mvp.agreement.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.checkZiliaoZjjgResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Holds no fields; each method is a one-line delegation, so instances can be created freely.
 */
public class AgreementModel implements AgreementContract.Model {

    @Override
    public Flowable<BaseResponseBean<BankListResponse>> getBankList() {
        // getInstance() and getApi() are resolved on every call instead of held in a field, so
        // each request uses whatever client the singleton currently provides.
        return RetrofitClient1.getInstance().getApi().getBankList();
    }

    @Override
    public Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList() {
        return RetrofitClient1.getInstance().getApi().getSkjgList();
    }

    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest) {
        // The EquityRequest arrives already built; the presenter's getEquity is the layer that
        // turns a resourceNo string into this request.
        return RetrofitClient1.getInstance().getApi().getEquity(equityRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(ConcordatStepRequest request) {
        return RetrofitClient1.getInstance().getApi().getConcordatStep(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(SaveConcordatRequest request) {
        return RetrofitClient1.getInstance().getApi().saveConcordat(request);
    }

    @Override
    public Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset request) {
        return RetrofitClient1.getInstance().getApi().createMatchCode(request);
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    @Override
    public Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(SendConcordatRequest request) {
        return RetrofitClient1.getInstance().getApi().sendConcordat(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // Same call as AgreementLoanModel.checkFace, so both contracts reach the same API method
        // for the face check.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }


    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {

        return RetrofitClient1.getInstance().getApi().delBusinesses(request);

    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(GetPdfRequest request) {

        // Three methods return GetPdfResponse; only this one takes a GetPdfRequest, while the two
        // report methods below take a BuuidRequest.
        return RetrofitClient1.getInstance().getApi().getHetongPdf(request);

    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getReportForTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getFileReportForBiz(request);

    }

    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner18(OwnerRequest request) {
        return RetrofitClient1.getInstance().getApi().getOwner18(request);
    }

    @Override
    public Flowable<BaseResponseBean<checkZiliaoZjjgResponse>> checkZiliaoZjjg(checkZiliaoZjjgRequest request) {
        return RetrofitClient1.getInstance().getApi().checkZiliaoZjjg(request);
    }

    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        // The raw BaseResponseBean type comes straight from the API method and is passed on
        // without a cast.
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest request) {
        // Shares its request and response types with getOwner18 above; the two differ only in
        // which API method they call.
        return RetrofitClient1.getInstance().getApi().getOwner(request);
    }


}
