/*
 * Runs the splash requests: each takes the model's Flowable, applies the RxScheduler.Flo_io_main()
 * scheduling, forwards the result to the view and routes failures to view.onError, adding the
 * subscription to mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.splash.presenter;

import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.mvp.splash.contract.SplashContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void checkversion(CheckVersionRequest bean) {
        Disposable disposable = model.checkversion(bean)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(stationDetailRsBean -> {
                    // Success means the error code equals ErrorCode.SUCCESS; any other code
                    // becomes an Exception carrying the server message, so rejections and
                    // transport failures share one onError path.
                    if (stationDetailRsBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.checkversion(stationDetailRsBean);
                    }else {
                        view.onError(new Exception(stationDetailRsBean.getResult().getMsg()));
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void announcement() {
        Disposable disposable = model.announcement()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(stationDetailRsBean -> {
                    // No error-code check here: any delivered response goes to view.announcement.
                    view.announcement(stationDetailRsBean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


}
