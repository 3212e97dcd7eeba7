/*
 * Runs each mortgage signing operation by subscribing to the model's Flowable, checking the
 * response's error code and passing the bean to the matching view callback. All seven methods
 * follow the same steps: apply RxScheduler.Flo_io_main, subscribe with a success handler and an
 * error handler, and add the Disposable to mCompositeDisposable. The model, view and
 * mCompositeDisposable fields come from BasePresenter, so they must be set before any of these
 * methods is called. The presenter keeps no results; each outcome reaches the view either through
 * its typed callback or through onError.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortBackRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSignRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSubmitRequest;
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class MortgagesignPresenter extends MortgagesignContract.Presenter {


    @Override
    public void checkFace(CheckFaceRequest request) {
        // compose applies the shared transformer before subscribing, so both handlers run on
        // whatever schedulers it sets.
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // A response whose error code differs from ErrorCode.SUCCESS counts as
                            // a failure even though the stream emitted normally. Throwing inside
                            // the onNext lambda sends it to the error path: RxJava's lambda
                            // subscriber catches the exception, cancels the stream and passes it
                            // to the error consumer. As a result, view.onError receives a
                            // MyException that carries the server's code and message.
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.checkFace(bean);
                            }

                        },
                        throwable -> {
                            // Stream errors and the MyException thrown above both arrive here, so
                            // the view has a single place to handle failures.
                            view.onError(throwable);
                        });
        // The Disposable goes into the shared composite, so clearing or disposing that composite
        // cancels the request, and neither handler runs after that.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMort(NewMortRequest request) {
        Disposable disposable = model.newMort(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // Same success check as checkFace: a mismatch becomes a MyException
                            // routed to view.onError, so view.newMort only sees beans with a
                            // success code.
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMort(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortSubmit(NewMortSubmitRequest request) {
        Disposable disposable = model.newMortSubmit(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMortSubmit(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortSign(NewMortSignRequest request) {
        Disposable disposable = model.newMortSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMortSign(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortBack(NewMortBackRequest request) {
        Disposable disposable = model.newMortBack(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMortBack(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortAgreement() {
        // No request is passed here. The agreement is fetched the same way, and only a bean with a
        // success code reaches view.newMortAgreement.
        Disposable disposable = model.newMortAgreement()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMortAgreement(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortFace(NewMortFaceRequest request) {
        Disposable disposable = model.newMortFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            } else {
                                view.newMortFace(bean);
                            }

                        },
                        throwable -> {
                            view.onError(throwable);
                        });
        // Calling any of these methods again while an earlier request is still pending starts a
        // second, independent subscription. Both stay in the composite, and each can call the
        // view.
        mCompositeDisposable.add(disposable);
    }
}
