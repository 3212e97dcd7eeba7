/*
 * Implements the Model by forwarding each request unchanged to the API returned by
 * RetrofitClient1.getInstance().getApi() and returning that call's Flowable as it is. No
 * scheduling, response-code checks or error handling happen here; the presenter applies the thread
 * transformer and decides what counts as success. The client is looked up again on every call
 * rather than kept in a field, so this class holds no state of its own.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ZYDJModel implements ZYDJContract.Model {

    /**
     * Sends the caller's save request as given; the status id and the post_to_bdc_result in the
     * reply are checked later by the presenter, not here.
     */
    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .saveTransReg(RQusetbody);

    }

    /**
     * Forwards to the API method named initRealEstateReg; only the contract method has the
     * trailing 1 in its name.
     */
    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .initRealEstateReg(RQusetbody);
    }

    @Override
    public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .getRealEstateReg(RQusetbody);
    }

    /**
     * The two lookup calls, this one and getCredType, send no request body.
     */
    @Override
    public Flowable<BaseResponseBean<GYFSResponse>> getGYFS() {
        return RetrofitClient1.getInstance().getApi()
                .getGYFS();
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi()
                .getCredType();
    }

    /**
     * Errors from this call are not caught here; they reach whichever error handler the presenter
     * supplies when it subscribes.
     */
    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .getPdf(RQusetbody);
    }

    /**
     * setTransReg, getTransReg and editTransReg, like the others, pass their request objects
     * through with no checks, so whatever the caller filled in is what the API receives.
     */
    @Override
    public Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(setTransRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .setTransReg(RQusetbody);
    }
    @Override
    public Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(getTransRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .getTransReg(RQusetbody);
    }

    @Override
    public Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest RQusetbody) {
        return RetrofitClient1.getInstance().getApi()
                .editTransReg(RQusetbody);
    }


}
