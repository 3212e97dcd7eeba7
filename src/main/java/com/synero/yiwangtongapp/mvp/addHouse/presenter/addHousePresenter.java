/*
 * Drives the add-house screen's network work: each public method calls the matching model method,
 * applies the RxScheduler.Flo_io_main() transformer and subscribes. A reply whose result code
 * fails the check is turned into a MyException. RxJava 2 catches an exception thrown in onNext,
 * cancels the stream and routes it to the error consumer, so such replies reach view.onError
 * alongside network errors. Every subscription is kept in the inherited mCompositeDisposable so
 * that clearRequset can cancel them all.
 */
package com.synero.yiwangtongapp.mvp.addHouse.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityDetailRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.mvp.addHouse.contract.addHouseContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class addHousePresenter extends addHouseContract.Presenter {

    @Override
    public void clearRequset() {
        // CompositeDisposable.clear disposes every stored subscription but leaves the container
        // usable, so requests can still be started afterwards.
        mCompositeDisposable.clear();
    }

    @Override
    public void saveClientEquity(ClientEquityRequest request) {
        Disposable disposable = model.saveClientEquity(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only error code ERROR_4 is treated as failure here, whereas the other
                    // methods require SUCCESS. A reply carrying any other code, including other
                    // non-success codes, is passed to view.saveClientEquity, and the view must
                    // inspect it.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        // The throw ends the stream: RxJava cancels the subscription and hands
                        // this MyException, with the server's code and message, to the throwable
                        // consumer below.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.saveClientEquity(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        // Tracking the disposable lets clearRequset cancel the call so the callbacks don't run
        // after the screen has asked to stop.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getClientEquityDetail(ClientEquityDetailRequest request) {
        Disposable disposable = model.getClientEquityDetail(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Any code other than SUCCESS counts as failure. If getResult() or getError()
                    // returns null, the NullPointerException is also thrown inside onNext and so
                    // goes to view.onError.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getClientEquityDetail(bean);
                }, throwable -> {
                    // Receives both transport failures and the MyException thrown above, so the
                    // view must tell them apart by type if it needs to.
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.delBusinesses(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A face comparison reply with a non-success code is reported through onError,
                    // so view.checkFace only receives replies coded SUCCESS.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkFace(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZiZhiFileList(ZiZhiFileListRequest request) {
        Disposable disposable = model.getZiZhiFileList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getZiZhiFileList(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiTest(uploadZiZhiRequest request) {
        Disposable disposable = model.uploadZiZhiTest(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // An upload the server rejects never reaches view.uploadZiZhiTest; the view
                    // learns of it only through onError with the server's message.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.uploadZiZhiTest(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delZiZhiFile(delZiZhiFileRequest request) {
        Disposable disposable = model.delZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.delZiZhiFile(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquities() {
        Disposable disposable = model.getEquities()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The code is checked once for the whole list, so a failed reply delivers no
                    // entries at all rather than a partial list.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getEquities(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        // Calling a method again before the first call finishes adds a second independent
        // subscription, and both results reach the view.
        mCompositeDisposable.add(disposable);
    }
}
