/*
 * Serves LicenseContract.Model by handing every call straight to the API of RetrofitClient1 and
 * returning its Flowable unchanged. There is no caching, mapping or scheduler here. This class
 * never subscribes, so whatever the Flowables do is started by the caller's subscription.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ApplyZZZMRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicLicenseRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicRequest;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class LicenseModel implements LicenseContract.Model {
    @Override
    public Flowable<BaseResponseBean<ElectronicLicenseResponse>> getEL(ElectronicLicenseRequest tokenCode) {
        // getInstance() is called on every request rather than stored, so each call uses whatever
        // instance it returns at that moment.
        return RetrofitClient1.getInstance().getApi().getEL(tokenCode);
    }

    @Override
    public Flowable<BaseResponseBean<ElectronicListResponse>> getElectonicList() {
        return RetrofitClient1.getInstance().getApi().getElectonicList();
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // Calls the same API method as QueryConditionModel.checkFace.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ElectronicResponse>> getElectonic(ElectronicRequest electronicRequest) {
        return RetrofitClient1.getInstance().getApi().getElectonic(electronicRequest);
    }

    @Override
    public Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList() {
        return RetrofitClient1.getInstance().getApi().geEnterprisList();
    }

    @Override
    public Flowable<BaseResponseBean> applyZZZM(ApplyZZZMRequest request) {
        // The raw BaseResponseBean return type mirrors the contract, so callers get no typed
        // payload.
        return RetrofitClient1.getInstance().getApi().applyZZZM(request);
    }

}
