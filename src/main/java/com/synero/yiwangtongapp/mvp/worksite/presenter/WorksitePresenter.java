/*
 * Runs the two screen requests and delivers their outcome to the view. Each method subscribes to
 * the model's Flowable through the RxScheduler transformer and compares the response's error code
 * with ErrorCode.SUCCESS. It hands the bean to the view only when the codes match.
 */
package com.synero.yiwangtongapp.mvp.worksite.presenter;

import com.synero.yiwangtongapp.bean.request.DoBDCAssessRequest;
import com.synero.yiwangtongapp.mvp.worksite.contract.WorksiteContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class WorksitePresenter extends WorksiteContract.Presenter{


    @Override
    public void getAssessReason() {
        Disposable disposable = model.getAssessReason()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Throwing inside the success consumer makes RxJava cancel the stream and call
                    // the error consumer. Failed result codes, a null code (equals then throws
                    // NullPointerException) and network errors therefore all end in view.onError.
                    if(!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求失败则抛出异常 走统一异常处理逻辑
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getAssessReason(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        // Stored in the presenter's shared composite so that clearing it cancels a request still
        // in flight.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void doBDCAssess(DoBDCAssessRequest request) {
        Disposable disposable = model.doBDCAssess(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if(!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求失败则抛出异常 走统一异常处理逻辑
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.doBDCAssess(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
