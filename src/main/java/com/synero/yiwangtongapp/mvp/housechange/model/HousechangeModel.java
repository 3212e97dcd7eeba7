/*
 * Implements the contract's Model by handing every request to the API object returned by
 * RetrofitClient1.getInstance().getApi(). It returns that API's Flowable without changes: no
 * mapping, error handling or scheduling is added here, and the presenter does those. The class has
 * no fields, so each call looks up the client anew and the model can be shared or recreated
 * freely.
 */
package com.synero.yiwangtongapp.mvp.housechange.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RegHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RegHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.housechange.contract.HousechangeContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class HousechangeModel implements HousechangeContract.Model {

    /**
     * The request bean is passed through unchanged, so whatever the caller filled in is exactly
     * what the API method receives.
     */
    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request) {
        // The contract name initRealEstateReg1 maps onto the API method initRealEstateReg; only
        // the Model and Presenter use the numbered name.
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest) {
        return RetrofitClient1.getInstance().getApi().getRealEstateReg(realEstateRegRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        // Takes no arguments, like getCredType, so the same lookup is asked for on every call with
        // nothing to vary it.
        return RetrofitClient1.getInstance().getApi().getGYFS();
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request) {
        return RetrofitClient1.getInstance().getApi().getPdf(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // The parameter is named differently from the contract but is the same CheckFaceRequest,
        // forwarded as is.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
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
    public Flowable<BaseResponseBean<GetPdfResponse>> getFQBGXY(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getFQBGXY(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getRegXY(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getRegXY(request);
    }

    @Override
    public Flowable<BaseResponseBean<RegHuiqianResponse>> regHuiqian(RegHuiqianRequest agreeSignment) {
        // The RegHuiqianRequest is forwarded exactly as given, and the reply keeps its
        // RegHuiqianResponse type.
        return RetrofitClient1.getInstance().getApi().regHuiqian(agreeSignment);
    }

    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest request) {
        // Returns a BaseResponseBean whose data is a List of OwnerResponse. The presenter relies
        // on that List type to tell this reply apart when it is merged with another stream.
        return RetrofitClient1.getInstance().getApi().getOwner(request);
    }

    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        // Keeps the raw BaseResponseBean from the contract, so no payload type is checked at
        // compile time along this path.
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

}
