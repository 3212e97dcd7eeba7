/*
 * Forwards each reservation-details request straight to the shared RetrofitClient1 API and returns
 * the resulting Flowable unchanged. It holds no state, applies no threading and reads no result
 * codes, so scheduling and error translation are left to the presenter that subscribes to these
 * streams.
 */
package com.synero.yiwangtongapp.mvp.reservation.details.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.WorkDaysRequest;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.bean.response.GetYuyueResponse;
import com.synero.yiwangtongapp.bean.response.InitYuyueResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.WorkDaysResponse;
import com.synero.yiwangtongapp.bean.response.doYuyueResponse;
import com.synero.yiwangtongapp.mvp.reservation.details.contract.ReservationContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * Every method looks up RetrofitClient1.getInstance().getApi() on each call instead of caching it,
 * so it uses whatever client the singleton holds at that moment.
 */
public class ReservationModel implements ReservationContract.Model {
    @Override
    public Flowable<BaseResponseBean<WorkDaysResponse>> getNextEightWorkDays(WorkDaysRequest workDaysRequest) {
        return RetrofitClient1.getInstance().getApi().getNextEightWorkDays(workDaysRequest);
    }

    @Override
    public Flowable<BaseResponseBean<doYuyueResponse>> doYuyue(doYuyueRequest doYuyueRequest) {
        return RetrofitClient1.getInstance().getApi().doYuyue(doYuyueRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetYuyueResponse>> getYuyue(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getYuyue(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<InitYuyueResponse>> initYuyue(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().initYuyue(buuidRequest);
    }

    /**
     * Same pass-through shape as the other methods; the face check's payload type is
     * PortraitContrastResponse, although the View callback is named checkFace.
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }
}
