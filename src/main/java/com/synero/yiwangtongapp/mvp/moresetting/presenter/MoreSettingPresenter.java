/*
 * Runs the two client-configuration requests for the screen. Each method takes the model's
 * Flowable, applies the RxScheduler transform and subscribes. A response whose result error code
 * equals ErrorCode.SUCCESS goes to the matching view callback. Any other code becomes an Exception
 * carrying the server message, and a stream failure goes straight to view.onError. Each
 * subscription is added to mCompositeDisposable alongside the presenter's others.
 */
package com.synero.yiwangtongapp.mvp.moresetting.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.saveClientConfigRequest;
import com.synero.yiwangtongapp.mvp.moresetting.contract.MoreSettingContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class MoreSettingPresenter extends MoreSettingContract.Presenter{
    @Override
    public void saveClientConfig(saveClientConfigRequest request) {
        Disposable subscribe = model.saveClientConfig(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean->{
                    // Success is judged by the result's error field, not by the call completing,
                    // so a delivered response can still end in onError.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.saveClientConfig(bean);
                    } else {
                        view.onError(new Exception(bean.getResult().getMsg()));
                    }
                },throwable -> view.onError(throwable));
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getClientConfig() {
        Disposable subscribe = model.getClientConfig()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean->{
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getClientConfig(bean);
                    } else {
                        view.onError(new Exception(bean.getResult().getMsg()));
                    }
                },throwable -> view.onError(throwable));
        mCompositeDisposable.add(subscribe);
    }
}
