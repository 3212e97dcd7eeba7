/*
 * Implements the contract's Model by forwarding each call to the API object from
 * RetrofitClient1.getInstance().getApi(). Request objects pass through unchanged, and the Flowable
 * comes back with no operators added and no subscription. Every method looks up the client through
 * getInstance() each time it is called instead of caching it. Scheduling, result-code checks and
 * disposal are all done by the presenter that subscribes.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckGYFSRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EditGYFSRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveGYFSRequest;
import com.synero.yiwangtongapp.bean.response.CheckGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EditGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveGYFSResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MyEstateModel1 implements MyEstateContract1.Model {

    private EditGYFSRequest request;

    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities() {
        // Takes no argument, so nothing from the screen narrows this call.
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    @Override
    public Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest request) {
        // The payload is a list, and the presenter later passes only that list to the view.
        return RetrofitClient1.getInstance().getApi().getContract(request);
    }

    @Override
    public Flowable<BaseResponseBean<EditGYFSResponse>> editGYFS(EditGYFSRequest request) {
        return RetrofitClient1.getInstance().getApi().editGYFS(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveGYFSResponse>> saveGYFS(SaveGYFSRequest request) {
        return RetrofitClient1.getInstance().getApi().saveGYFS(request);
    }

    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request) {
        // Raw BaseResponseBean: the caller can rely only on the result code and message, not on a
        // typed payload.
        return RetrofitClient1.getInstance().getApi().checkQuality(request);
    }

    @Override
    public Flowable<BaseResponseBean<CheckGYFSResponse>> checkGYFS(CheckGYFSRequest request) {
        return RetrofitClient1.getInstance().getApi().checkGYFS(request);
    }

    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request) {
        // The Model method name ends in 1 but maps to the API's initRealEstateReg. The request
        // arrives from the presenter already holding the serial number.
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // The parameter name differs from the interface's, which has no effect on the call.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<HouseCheckCodeResponse>> getHouseCheckCode(HouseCheckCodeRequest request) {
        return RetrofitClient1.getInstance().getApi().getHouseCheckCode(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<EquitiesBDCResponse>>> getEquitiesBDC() {
        // Takes no argument like getEquities, but yields an EquitiesBDCResponse list that reaches
        // its own view callback.
        return RetrofitClient1.getInstance().getApi().getEquitiesBDC();
    }


}
