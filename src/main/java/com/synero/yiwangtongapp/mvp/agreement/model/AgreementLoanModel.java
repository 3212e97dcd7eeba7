/*
 * Provides the loan contract's single data call by handing the face-check request to the shared
 * network client and returning its Flowable unchanged.
 */
package com.synero.yiwangtongapp.mvp.agreement.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementLoanContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class AgreementLoanModel implements AgreementLoanContract.Model{
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // The client singleton is fetched on every call, and the Flowable is returned without
        // subscribing.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }
}
