/*
 * Requests reservation data through the model, passes it through the shared RxScheduler
 * transformer, and hands successful responses to the view; the subscription is tracked so
 * clearRequset can cancel it.
 */
package com.synero.yiwangtongapp.mvp.reservation.item.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.mvp.reservation.item.contract.ReservationContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class ReservationPresenter extends ReservationContract.Presenter {

	@Override
	public void clearRequset() {
		mCompositeDisposable.clear();
	}

	@Override
	public void getBizForYuyue() {

		Disposable subscribe = model.getBizForYuyue()
				.compose(RxScheduler.Flo_io_main())
				.subscribe(baseResponse -> {
							// Any error code other than the success code is thrown as MyException,
							// which sends it to the error consumer below instead of the view's
							// success callback.
							if (!baseResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
								throw new MyException(baseResponse.getResult().getError(), baseResponse.getResult().getMsg());
							}
							view.getBizForYuyue(baseResponse);

						}

						, throwable -> view.onError(throwable));
		// Registering the subscription here lets clearRequset dispose of it.
		mCompositeDisposable.add(subscribe);
	}
}
