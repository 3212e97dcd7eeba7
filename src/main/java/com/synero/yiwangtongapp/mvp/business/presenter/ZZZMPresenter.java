/*
 * Sends one details request per call: a success code hands the data to the view, while a failure
 * code, a network error or any exception in the success handler ends in hideLoading and then
 * onError.
 */
package com.synero.yiwangtongapp.mvp.business.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.mvp.business.contract.ZZZMContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * A non-success code is thrown as MyException so that it reaches view.onError with the server's
 * message.
 */
public class ZZZMPresenter extends ZZZMContract.Presenter {
    @Override
    public void zzzmDetails(String b_uuid) {
        view.showLoading();
        BuuidRequest request = new BuuidRequest();
        request.setB_uuid(b_uuid);
        Disposable disposable = model.zzzmDetails(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Throwing inside this consumer makes RxJava cancel the stream and call the
                    // error consumer below; a null error code fails here too, as a
                    // NullPointerException.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.hideLoading();
                    view.zzzmDetails(bean.getResult().getData());
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        // Held in mCompositeDisposable so it can be disposed together with the presenter's other
        // requests.
        mCompositeDisposable.add(disposable);
    }
}
