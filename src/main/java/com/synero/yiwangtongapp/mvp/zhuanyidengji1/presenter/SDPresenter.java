/*
 * Presenter that sends one SDRequest through the model on the threads set by
 * RxScheduler.Flo_io_main. A success code delivers the bean to view.sd, and any other code or
 * error goes to view.onError, with the subscription kept in mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter;

import com.synero.yiwangtongapp.bean.request.SDRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.SDContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class SDPresenter extends SDContract.Presenter {

    @Override
    public void sd(SDRequest request) {
        Disposable disposable = model.sd(request).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.sd(bean);
                    } else {
                        // Throwing here sends a failure code into the same error consumer as a
                        // network error.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
