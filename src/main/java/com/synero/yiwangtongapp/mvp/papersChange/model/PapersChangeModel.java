/*
 * Implements the contract's Model by forwarding each request unchanged to the API object obtained
 * from RetrofitClient1 and returning the resulting Flowable as it is. It holds no state of its
 * own. The API object is looked up through getInstance().getApi() on every call, so whatever
 * instance RetrofitClient1 hands out at that moment serves the request. Nothing here subscribes,
 * maps or handles errors. Status checking and error routing happen in PapersChangePresenter once
 * it subscribes to the returned Flowable.
 */
package com.synero.yiwangtongapp.mvp.papersChange.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.getChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.huiqianChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.saveChangePapersRequest;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.huiqianChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.saveChangePapersResponse;
import com.synero.yiwangtongapp.mvp.papersChange.contract.PapersChangeContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class PapersChangeModel implements PapersChangeContract.Model {


    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest) {
        // Forwards to the API method initRealEstateReg. The trailing 1 exists only in the
        // contract's name for this call, so searching by the contract name will not find the API
        // method.
        return RetrofitClient1.getInstance().getApi()
                .initRealEstateReg(initRealEstateRegRequest);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi()
                .checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi()
                .delBusinesses(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest ownerRequest) {
        return RetrofitClient1.getInstance().getApi()
                .getOwner(ownerRequest);
    }

    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest) {
        return RetrofitClient1.getInstance().getApi()
                .getEquity(equityRequest);
    }

    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        // The API returns the raw BaseResponseBean without a payload type, matching the contract's
        // declaration, so no conversion is needed here.
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }


    @Override
    public Flowable<BaseResponseBean<saveChangePapersResponse>> saveChangePapers(saveChangePapersRequest request) {
        // This call and the next two go through the API object's method of the same name. The
        // @POST path on the contract declaration is not read anywhere in this class.
        return RetrofitClient1.getInstance().getApi().saveChangePapers(request);
    }

    @Override
    public Flowable<BaseResponseBean<getChangePapersResponse>> getChangePapers(getChangePapersRequest request) {
        return RetrofitClient1.getInstance().getApi().getChangePapers(request);
    }

    @Override
    public Flowable<BaseResponseBean<huiqianChangePapersResponse>> huiqianChangePapers(huiqianChangePapersRequest request) {
        return RetrofitClient1.getInstance().getApi().huiqianChangePapers(request);
    }
}
