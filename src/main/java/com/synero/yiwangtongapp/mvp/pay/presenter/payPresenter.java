/*
 * Subscribes to the model's payment call and forwards a response to the view only when its error
 * field matches the success code. Every other outcome goes to view.onError, and each subscription
 * is tracked so clearRequset can cancel it.
 */
package com.synero.yiwangtongapp.mvp.pay.presenter;

import com.synero.yiwangtongapp.bean.request.PayRequest;
import com.synero.yiwangtongapp.bean.response.PayResponse;
import com.synero.yiwangtongapp.mvp.pay.contract.payContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class payPresenter extends payContract.Presenter {


    @Override
    public void clearRequset() {
        mCompositeDisposable.clear();
    }

    @Override
    public void pay(PayRequest request) {
        Disposable disposable = model.pay(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(data -> {
                    // String concatenation turns any error value into text, with null becoming
                    // "null", so it can be compared with the success code string.
                    if (("" + data.getError()).equals(ErrorCode.SUCCESS.getCode())) {
                        view.pay(data);
                    } else {
                        // Throwing inside the success consumer cancels the stream and passes this
                        // exception to the error consumer below, so a non-success response also
                        // ends in view.onError.
                        throw new Exception("支付二维码获取失败");
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

}
