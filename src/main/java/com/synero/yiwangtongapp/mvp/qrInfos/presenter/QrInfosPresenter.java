/*
 * Runs each screen request through the model, applies the RxScheduler scheduler pair and reports
 * the outcome to the attached view. All three request methods follow the same shape. Each returns
 * early when no view is attached and otherwise subscribes. A response with the success code goes
 * to the matching view method, and everything else goes to view.onError. Each subscription is kept
 * in mCompositeDisposable so clearRequset can cancel every pending call.
 */
package com.synero.yiwangtongapp.mvp.qrInfos.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedSendTureRequest;
import com.synero.yiwangtongapp.mvp.qrInfos.contract.QrInfosContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class QrInfosPresenter extends QrInfosContract.Presenter {
    @Override
    public void confIrMedQuery(ConfIrMedQueryRequest request) {
        // With no view attached the request is never sent and nothing is reported back.
        if (!isViewAttached()) {
            return;
        }
        Disposable disposable = model.confIrMedQuery(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    // Any error code other than ErrorCode.SUCCESS is thrown as a MyException that
                    // carries the code and message. RxJava catches an exception thrown from the
                    // success consumer, cancels the stream and hands the exception to the error
                    // consumer. The view therefore gets it through onError, just like a network
                    // failure.
                    if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                    } else {
                        view.confIrMedQuery(response);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Holding the subscription lets clearRequset cancel the call before its result reaches the
        // view.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void confIrMedSendTure(ConfIrMedSendTureRequest request) {
        if (!isViewAttached()) {
            return;
        }
        Disposable disposable = model.confIrMedSendTure(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                    } else {
                        view.confIrMedSendTure(response);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // clear cancels every pending call but leaves the container usable, so later requests can
        // still be added. dispose would reject them.
        mCompositeDisposable.clear();
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        if (!isViewAttached()) {
            return;
        }
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                    } else {
                        view.checkFace(response);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

}
