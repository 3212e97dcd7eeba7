/*
 * Implements the model side of ZYDJContract1 as thin delegates. Each method forwards its request
 * bean, or nothing for the three parameterless lookups, to a method on the API object from
 * RetrofitClient1.getInstance().getApi(), and returns the resulting Flowable untouched. The class
 * has no fields, so calls share no state here and need no particular order; any shared client
 * lives behind that accessor. Every method calls the API method of the same name, except
 * initRealEstateReg1 and zydjSign. Validation, threading and error handling are left to the API
 * object and the subscriber.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.model;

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
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SpfYugaoAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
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
import com.synero.yiwangtongapp.bean.response.SumitZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * Has no fields, so instances are interchangeable; each of its 36 methods is a one-line
 * pass-through.
 */
public class ZYDJModel1 implements ZYDJContract1.Model {
    /**
     * Nothing subscribes here, so the call only takes effect once a caller subscribes to the
     * returned Flowable.
     */
    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest saveTransRegRequest) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(saveTransRegRequest);
    }

    /**
     * The contract method carries a trailing 1, but the API method it reaches is
     * initRealEstateReg, so renaming either side must keep this mapping intact.
     */
    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest) {
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(initRealEstateRegRequest);
    }

    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest) {
        return RetrofitClient1.getInstance().getApi().getRealEstateReg(realEstateRegRequest);
    }

    /**
     * Takes no request and calls the API with no arguments, so nothing passed from this class can
     * vary the result; getCredType and concordats work the same way.
     */
    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        return RetrofitClient1.getInstance().getApi().getGYFS();
    }

    /**
     * Returns raw BaseResponseBean and reaches the same API method as JxdZYDJModel.checkQuality,
     * so callers get no typed payload from either model.
     */
    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

    /**
     * This method and the next two also return raw BaseResponseBean, so their subscribers see only
     * BaseResponseBean's own members, with no typed data.
     */
    @Override
    public Flowable<BaseResponseBean> spfTransAgree(SpfTransAgreeRequest request) {
        return RetrofitClient1.getInstance().getApi().spfTransAgree(request);
    }

    @Override
    public Flowable<BaseResponseBean> spfYugaoAgree(SpfYugaoAgreeRequest request) {
        return RetrofitClient1.getInstance().getApi().spfYugaoAgree(request);
    }

    @Override
    public Flowable<BaseResponseBean> newMortFace(NewMortFaceRequest request) {
        return RetrofitClient1.getInstance().getApi().newMortFace(request);
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    /**
     * The contract name is zydjSign, but the API method it calls is zydjSPSign, taking a
     * ZydjSPSignRequest and typed with ZydjSPSignResponse.
     */
    @Override
    public Flowable<BaseResponseBean<ZydjSPSignResponse>> zydjSign(ZydjSPSignRequest request) {
        return RetrofitClient1.getInstance().getApi().zydjSPSign(request);
    }

    /**
     * Unlike zydjSign, this returns raw BaseResponseBean, so no typed signing result comes back to
     * the caller.
     */
    @Override
    public Flowable<BaseResponseBean> ygdjSign(YGDJSignRequest request) {
        return RetrofitClient1.getInstance().getApi().ygdjSign(request);
    }

    /**
     * SumitZydjSPResponse is also the declared payload of getSpfYgSignFiles and
     * getSpfTransSignFiles, so changing that bean affects all three calls.
     */
    @Override
    public Flowable<BaseResponseBean<SumitZydjSPResponse>> submitZydjSP(SubmitZydjSPRequest request) {
        return RetrofitClient1.getInstance().getApi().submitZydjSP(request);
    }

    /**
     * Shares both its request type, checkZiliaoZjjgRequest, and its response type with
     * getSpfTransSignFiles; only the API method reached differs.
     */
    @Override
    public Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfYgSignFiles(checkZiliaoZjjgRequest request) {
        return RetrofitClient1.getInstance().getApi().getSpfYgSignFiles(request);
    }

    @Override
    public Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfTransSignFiles(checkZiliaoZjjgRequest request) {
        return RetrofitClient1.getInstance().getApi().getSpfTransSignFiles(request);
    }

    /**
     * GetPdfResponse is also the payload type of getQSDJForTransReg, getReportForTransReg and
     * getFileReportForBiz, so those four calls hand back the same shape of result.
     */
    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request) {
        return RetrofitClient1.getInstance().getApi().getPdf(request);
    }

    /**
     * The set, get and edit calls for TransReg and ZydjSP each take their own request bean; this
     * class enforces no order between them, so any required sequence is up to the caller.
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
    public Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().editTransReg(request);
    }

    /**
     * This is the first of six methods taking BuuidRequest; it is followed by
     * getHeTongFromBDCtoTrans, getQSDJForTransReg, getReportForTransReg, delBusinesses and
     * getFileReportForBiz.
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
     * This makes the same API call with the same types as JxdZYDJModel.checkFace.
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    /**
     * Only the BuuidRequest is sent and GetPdfResponse comes back, as with getReportForTransReg
     * and getFileReportForBiz below.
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
     * This reaches the same API method as JxdZYDJModel.delBusinesses with the same request and
     * response types.
     */
    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getFileReportForBiz(request);
    }

    @Override
    public Flowable<BaseResponseBean<AgreeSignmentResponse>> agreeSignment(AgreeSignmentRequest request) {
        return RetrofitClient1.getInstance().getApi().agreeSignment(request);
    }

    @Override
    public Flowable<BaseResponseBean<ChooseFamilyResponse>> chooseFamily(ChooseFamilyRequest request) {
        return RetrofitClient1.getInstance().getApi().chooseFamily(request);
    }

    /**
     * Like checkQuality, this returns raw BaseResponseBean, so the subscriber gets no typed
     * payload.
     */
    @Override
    public Flowable<BaseResponseBean> checkSFK(CheckSFKRequest request) {
        return RetrofitClient1.getInstance().getApi().checkSFK(request);
    }

    /**
     * Has no parameter, so the request carries nothing from the caller; the result is typed as
     * ConcordatsResponse.
     */
    @Override
    public Flowable<BaseResponseBean<ConcordatsResponse>> concordats() {
        return RetrofitClient1.getInstance().getApi().concordats();
    }

    /**
     * The set, get and submit calls for YGDJ are independent delegates with separate request
     * beans; any ordering between them must come from the caller.
     */
    @Override
    public Flowable<BaseResponseBean<setYGDJResponse>> setYGDJ(setYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().setYGDJ(request);
    }

    @Override
    public Flowable<BaseResponseBean<getYGDJResponse>> getYGDJ(getYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().getYGDJ(request);
    }

    @Override
    public Flowable<BaseResponseBean<SumitYGDJResponse>> submitYGDJ(SubmitYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().submitYGDJ(request);
    }

    /**
     * backYGDJ and backSP both return raw BaseResponseBean, so callers get no typed payload from
     * either.
     */
    @Override
    public Flowable<BaseResponseBean> backYGDJ(BackYGDJRequest request) {
        return RetrofitClient1.getInstance().getApi().backYGDJ(request);
    }

    @Override
    public Flowable<BaseResponseBean> backSP(BackSPRequest request) {
        return RetrofitClient1.getInstance().getApi().backSP(request);
    }
}
