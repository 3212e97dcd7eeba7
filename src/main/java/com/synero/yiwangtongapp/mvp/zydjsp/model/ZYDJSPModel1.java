/*
 * Implements the contract's Model by forwarding each call to the API object returned by
 * RetrofitClient1.getInstance().getApi() and returning that Flowable unchanged. Request objects
 * pass straight through, and no error handling, retrying or thread scheduling is added, so all of
 * that rests with whoever subscribes. The client and API are looked up again on every call, not
 * held in a field. Two Model names map to differently named API methods: initRealEstateReg1 goes
 * to initRealEstateReg, and zydjSign goes to zydjSPSign.
 */
package com.synero.yiwangtongapp.mvp.zydjsp.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AgreeSignmentRequest;
import com.synero.yiwangtongapp.bean.request.BackSPRequest;
import com.synero.yiwangtongapp.bean.request.BackYGDJRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CheckSFKRequest;
import com.synero.yiwangtongapp.bean.request.ChooseFamilyRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPOLDRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.HeTongFromBDCtoTransResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.ShenFenZhengMingResponse;
import com.synero.yiwangtongapp.bean.response.SumitYGDJResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;
import com.synero.yiwangtongapp.mvp.zydjsp.contract.ZYDJSPContract1;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * Has no fields, so an instance carries no state between calls and behaves the same whichever
 * presenter holds it.
 */
public class ZYDJSPModel1 implements ZYDJSPContract1.Model {
    /**
     * Pure pass-through. The caller receives the Flowable of
     * BaseResponseBean<SaveTransRegResponse> exactly as the API produces it.
     */
    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(request);
    }

    /**
     * The contract name carries a trailing 1, but the API method does not. The request here is
     * already built, because Presenter.initRealEstateReg1 only receives a string id.
     */
    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(request);
    }

    /**
     * Receives a RealEstateRegRequest that the presenter must assemble from its buuid string
     * argument.
     */
    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest) {
        return RetrofitClient1.getInstance().getApi().getRealEstateReg(realEstateRegRequest);
    }

    /**
     * Takes no input, so the API call carries no request object.
     */
    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        return RetrofitClient1.getInstance().getApi().getGYFS();
    }

    /**
     * Returns an untyped wrapper. Subscribers get no payload class and can read only what
     * BaseResponseBean itself offers.
     */
    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    /**
     * Maps the contract's zydjSign to the API's zydjSPSign. Keep both names in mind when searching
     * for the endpoint.
     */
    @Override
    public Flowable<BaseResponseBean<ZydjSPSignResponse>> zydjSign(ZydjSPSignRequest request) {
        return RetrofitClient1.getInstance().getApi().zydjSPSign(request);
    }

    /**
     * Untyped result, as with checkQuality.
     */
    @Override
    public Flowable<BaseResponseBean> ygdjSign(YGDJSignRequest request) {
        return RetrofitClient1.getInstance().getApi().ygdjSign(request);
    }

    /**
     * Keeps the SumitYGDJResponse payload type here, although the View callback for this result
     * takes a raw wrapper.
     */
    @Override
    public Flowable<BaseResponseBean<SumitYGDJResponse>> submitYGDJ(SubmitYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().submitYGDJ(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request) {
        return RetrofitClient1.getInstance().getApi().getPdf(request);
    }

    /**
     * The setTransReg and getTransReg pair below use separate request and response classes for
     * writing and reading, like the setZydjSP/getZydjSP and setYGDJ/getYGDJ pairs.
     */
    @Override
    public Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(setTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().setTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(getTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().getTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<setZydjSPResponse>> setZydjSP(setZydjSPRequest request) {
        return RetrofitClient1.getInstance().getApi().setZydjSP(request);
    }

    @Override
    public Flowable<BaseResponseBean<getZydjSPResponse>> getZydjSP(getZydjSPRequest request) {
        return RetrofitClient1.getInstance().getApi().getZydjSP(request);
    }

    @Override
    public Flowable<BaseResponseBean> submitZydjSP(SubmitZydjSPOLDRequest request) {
        return null;
    }

    /**
     * Forwards an editTransRegRequest, distinct from the set and save variants, to its own API
     * method.
     */
    @Override
    public Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().editTransReg(request);
    }

    /**
     * First of six forwards that all take a BuuidRequest.
     */
    @Override
    public Flowable<BaseResponseBean<ShenFenZhengMingResponse>> getShenFenZhengMing(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getShenFenZhengMing(request);
    }

    @Override
    public Flowable<BaseResponseBean<HeTongFromBDCtoTransResponse>> getHeTongFromBDCtoTrans(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getHeTongFromBDCtoTrans(request);
    }

    /**
     * Returns the face comparison as a typed PortraitContrastResponse.
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().checkFace(request);
    }

    /**
     * One of four calls here that yield a GetPdfResponse, with getPdf, getReportForTransReg and
     * getFileReportForBiz.
     */
    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getQSDJForTransReg(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getQSDJForTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getReportForTransReg(request);
    }

    /**
     * Deletion request keyed by a BuuidRequest. Any failure reaches the subscriber through the
     * Flowable, since nothing here catches it.
     */
    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getFileReportForBiz(request);
    }

    /**
     * The agreeSignment and chooseFamily forwards both return typed payloads.
     */
    @Override
    public Flowable<BaseResponseBean<AgreeSignmentResponse>> agreeSignment(AgreeSignmentRequest request) {
        return RetrofitClient1.getInstance().getApi().agreeSignment(request);
    }

    @Override
    public Flowable<BaseResponseBean<ChooseFamilyResponse>> chooseFamily(ChooseFamilyRequest request) {
        return RetrofitClient1.getInstance().getApi().chooseFamily(request);
    }

    /**
     * Untyped result, like checkQuality and ygdjSign.
     */
    @Override
    public Flowable<BaseResponseBean> checkSFK(CheckSFKRequest request) {
        return RetrofitClient1.getInstance().getApi().checkSFK(request);
    }

    /**
     * Takes no input, like getGYFS and getCredType.
     */
    @Override
    public Flowable<BaseResponseBean<ConcordatsResponse>> concordats() {
        return RetrofitClient1.getInstance().getApi().concordats();
    }


    /**
     * setYGDJ and getYGDJ below form a write/read pair with separate request and response classes.
     */
    @Override
    public Flowable<BaseResponseBean<setYGDJResponse>> setYGDJ(setYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().setYGDJ(request);
    }

    @Override
    public Flowable<BaseResponseBean<getYGDJResponse>> getYGDJ(getYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().getYGDJ(request);
    }

    /**
     * Untyped result. The View callback backYGDJ receives the raw wrapper as well.
     */
    @Override
    public Flowable<BaseResponseBean> backYGDJ(BackYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().backYGDJ(request);
    }

    /**
     * Untyped result, forwarded unchanged to the presenter's subscriber for View.backSP.
     */
    @Override
    public Flowable<BaseResponseBean> backSP(BackSPRequest request) {
        return RetrofitClient1.getInstance().getApi().backSP(request);
    }
}
