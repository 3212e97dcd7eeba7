/*
 * Implements the update-credential Model as a thin pass-through. Each method gets the API object
 * from RetrofitClient1.getInstance() and returns that API's Flowable for the given request
 * unchanged. Nothing here keeps state, inspects an error code or subscribes, so checking results
 * and disposing subscriptions fall to the presenter. Every method looks up the instance again on
 * each call instead of caching it, so each request goes through whatever getInstance() returns at
 * that moment.
 */
package com.synero.yiwangtongapp.mvp.updateCred.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.updateCred.contract.UpdateCredContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * Has no fields, so a single instance can serve repeated calls without carrying anything from one
 * request to the next.
 */
public class UpdateCredModel implements UpdateCredContract.Model {


    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest saveRealEstateRegRequest) {
        // The request object built by the caller is handed to the API as is; nothing here copies
        // or checks it.
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(saveRealEstateRegRequest);
    }
    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest) {
        // The contract name initRealEstateReg1 maps onto the API method initRealEstateReg. The
        // request already carries the serial number the presenter set on it.
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(initRealEstateRegRequest);
    }

    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest) {
        // The RealEstateRegRequest arrives with only the b_uuid the presenter set, and is
        // forwarded unchanged.
        return RetrofitClient1.getInstance().getApi().getRealEstateReg(realEstateRegRequest);
    }


    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        // getGYFS and getCredType take no argument, so nothing from earlier calls is needed to
        // issue them.
        return RetrofitClient1.getInstance().getApi().getGYFS();
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest getPdfRequest) {
        // The GetPdfRequest is built entirely by the caller; the presenter passes it straight
        // through to here as well.
        return RetrofitClient1.getInstance().getApi().getPdf(getPdfRequest);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // The CheckFaceRequest supplied by the caller is passed through as is.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest) {
        // This method and the four below take only a BuuidRequest. delBusinesses is the one among
        // them whose response type is not GetPdfResponse.
        return RetrofitClient1.getInstance().getApi().delBusinesses(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getReportForTransReg(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getFileReportForBiz(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFQBGXY(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getFQBGXY(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getRegXY(BuuidRequest buuidRequest) {
        // Like every method here, it returns the Flowable without subscribing, so no call is
        // issued until the presenter subscribes.
        return RetrofitClient1.getInstance().getApi().getRegXY(buuidRequest);
    }
}
