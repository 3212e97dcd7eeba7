/*
 * Defines the three roles for loading reservation business data: the Model returns a Flowable of
 * the wrapped response, the Presenter subscribes to it, and the View receives the successful
 * response.
 */
package com.synero.yiwangtongapp.mvp.reservation.item.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;

import io.reactivex.Flowable;

public interface ReservationContract {

	interface Model extends BaseModel {

		Flowable<BaseResponseBean<BizForYuyueResponse>> getBizForYuyue();
	}

	interface View extends BaseView {

		void getBizForYuyue(BaseResponseBean<BizForYuyueResponse> bizForYuyueResponseBaseResponseBean);

	}

	abstract class Presenter extends BasePresenter<View, Model> {
		/**
		 * Implementations cancel the presenter's pending subscriptions so that late results no
		 * longer reach the view.
		 */
		public abstract void clearRequset();
		public abstract void getBizForYuyue();

	}
}
