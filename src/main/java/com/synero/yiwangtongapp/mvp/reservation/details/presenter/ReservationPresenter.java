/*
 * Runs each reservation-details request. It asks the model for the Flowable, applies
 * RxScheduler.Flo_io_main() for threading, checks the server result code and passes the response
 * to the matching view callback. A code that fails the check becomes a MyException thrown inside
 * onNext, which RxJava routes to the error consumer, so view.onError handles both network failures
 * and server-side errors. Every subscription goes into mCompositeDisposable, and clearRequset
 * cancels all pending ones at once.
 */
package com.synero.yiwangtongapp.mvp.reservation.details.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.WorkDaysRequest;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.mvp.reservation.details.contract.ReservationContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class ReservationPresenter extends ReservationContract.Presenter {

    @Override
    public void clearRequset() {
        // clear() rather than dispose(): the container stays usable, so requests started after
        // this call are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void getNextEightWorkDays(WorkDaysRequest workDaysRequest) {
        // Example: a response whose result error equals ErrorCode.SUCCESS's code reaches
        // view.getNextEightWorkDays; any other code is thrown as a MyException carrying that code
        // and msg, and the view sees it only through onError.
        Disposable disposable = model.getNextEightWorkDays(workDaysRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(workDaysResponseBaseResponseBean -> {
                    if (!workDaysResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
                        throw new MyException(workDaysResponseBaseResponseBean.getResult().getError(),
                                workDaysResponseBaseResponseBean.getResult().getMsg());
                    view.getNextEightWorkDays(workDaysResponseBaseResponseBean);
                }, throwable -> view.onError(throwable));
        // Tracking the disposable lets clearRequset cancel this call when the screen no longer
        // wants the result.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void doYuyue(doYuyueRequest doYuyueRequest) {
        Disposable disposable = model.doYuyue(doYuyueRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(doYuyueResponseBaseResponseBean -> {
                    // Unlike the other four methods, this one throws only when the code equals
                    // ErrorCode.ERROR_4's code; any other code, success or not, goes to
                    // view.doYuyue, which has to inspect the result itself.
                    if (doYuyueResponseBaseResponseBean.getResult().getError().equals(ErrorCode.ERROR_4.getCode()))
                        throw new MyException(doYuyueResponseBaseResponseBean.getResult().getError(),
                                doYuyueResponseBaseResponseBean.getResult().getMsg());
                    view.doYuyue(doYuyueResponseBaseResponseBean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getYuyue(BuuidRequest buuidRequest) {
        Disposable disposable = model.getYuyue(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(getYuyueResponseBaseResponseBean -> {
                    // getResult().getError() is dereferenced directly, so a response without a
                    // result object throws inside onNext, and that exception also lands in
                    // view.onError.
                    if (!getYuyueResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
                        throw new MyException(getYuyueResponseBaseResponseBean.getResult().getError(),
                                getYuyueResponseBaseResponseBean.getResult().getMsg());
                    view.getYuyue(getYuyueResponseBaseResponseBean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initYuyue(BuuidRequest buuidRequest) {
        Disposable disposable = model.initYuyue(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(initYuyueResponseBaseResponseBean -> {
                    if (!initYuyueResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
                        throw new MyException(initYuyueResponseBaseResponseBean.getResult().getError(),
                                initYuyueResponseBaseResponseBean.getResult().getMsg());
                    view.initYuyue(initYuyueResponseBaseResponseBean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest checkFaceRequest) {
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(checkFaceResponseBaseResponseBean -> {
                    // The face check uses the same success test; for a non-success result,
                    // view.checkFace is not called with that response.
                    if (!checkFaceResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
                        throw new MyException(checkFaceResponseBaseResponseBean.getResult().getError(),
                                checkFaceResponseBaseResponseBean.getResult().getMsg());
                    view.checkFace(checkFaceResponseBaseResponseBean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }
}
