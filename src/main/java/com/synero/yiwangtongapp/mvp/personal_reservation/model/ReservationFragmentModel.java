/*
 * Supplies reservation data to the presenter by delegating straight to the shared network API.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;
import com.synero.yiwangtongapp.mvp.personal_reservation.contract.ReservationFragmentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * 描述: 我的预约
 */
public class ReservationFragmentModel implements ReservationFragmentContract.Model {


    //获取预约信息
    @Override
    public Flowable<BaseResponseBean<ClientYuyueResponse>> clientYuyue() {
        // Returns the API's Flowable unchanged, so all error-code handling is left to the
        // presenter.
        return RetrofitClient1.getInstance().getApi().clientYuyue();
    }
}
