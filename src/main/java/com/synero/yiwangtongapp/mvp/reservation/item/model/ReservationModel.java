/*
 * Supplies reservation business data by delegating directly to the shared Retrofit API; with
 * RxJava the request only starts when the presenter subscribes to the returned Flowable.
 */
package com.synero.yiwangtongapp.mvp.reservation.item.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;
import com.synero.yiwangtongapp.mvp.reservation.item.contract.ReservationContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ReservationModel implements ReservationContract.Model {


	@Override
	public Flowable<BaseResponseBean<BizForYuyueResponse>> getBizForYuyue() {
		return RetrofitClient1.getInstance().getApi()
				.getBizForYuyue();
	}

}
