/*
 * Drives the check center's server calls. Each public method asks the model for a Flowable,
 * applies RxScheduler.Flo_io_main() and subscribes with a success handler and an error handler.
 * The success handler compares the response's error code with ErrorCode.SUCCESS and, on a match,
 * passes the whole bean to the view method of the same name; otherwise it throws MyException,
 * which RxJava routes to the error handler, so each failure ends in view.onError. Every
 * subscription is added to mCompositeDisposable so it can be disposed with the rest. Both save
 * methods add a second check when status_id is "2".
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.mvp.checkCenter1.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * The model, view and mCompositeDisposable used below come from the contract's Presenter base.
 * They are used without null checks, so they must be set before any method here is called.
 */
public class checkCenterPresenter extends checkCenterContract.Presenter {

    @Override
    public void doCehckReport(BuuidRequest request) {
        // compose applies the shared RxScheduler transformer before subscribing, so the view
        // callbacks below run on whatever scheduler that transformer picks for results.
        Disposable subscribe=model.doCehckReport(request).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The server reports failure in the body's error field, so even a delivered
                    // response has to be checked. If the result or its error field is missing, the
                    // exception is thrown inside this consumer and also ends in onError.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.doCehckReport(bean);
                    } else {
                        // Throwing inside the success consumer makes RxJava cancel the stream and
                        // hand this exception, with the server's code and message, to the error
                        // handler.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        // Tracking the Disposable lets the whole group be disposed at once. A request disposed
        // that way never reaches the view.
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void uploadZiZhiFile(ZizhiUploadFileRequest request) {
        Disposable subscribe=model.uploadZiZhiFile(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            // Same pattern as doCehckReport: only a success code reaches the view.
                            view.uploadZiZhiFile(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);

    }

    @Override
    public void getZiZhiFileAll(BuuidRequest request) {
        Disposable subscribe=model.getZiZhiFileAll(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.getZiZhiFileAll(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void uploadZiZhi(uploadZiZhiRequest request) {
        Disposable subscribe=model.uploadZiZhi(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.uploadZiZhi(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getZiZhiFileList(ZiZhiFileListRequest request) {
        Disposable subscribe=model.getZiZhiFileList(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            // The file list reaches the view only on a success code. Any other
                            // code goes to view.onError with the server's message.
                            view.getZiZhiFileList(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void delZiZhi(delZiZhiRequest request) {
        Disposable subscribe=model.delZiZhi(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.delZiZhi(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void delZiZhiFile(delZiZhiFileRequest request) {
        Disposable subscribe=model.delZiZhiFile(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.delZiZhiFile(bean);
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest request) {
        Disposable subscribe=model.saveRealEstateReg(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            // Only status_id "2" needs the extra check. For any other status, a
                            // success code alone forwards the bean, whatever post_to_bdc_result
                            // holds. A null status_id throws here and reaches onError.
                            if(request.getStatus_id().equals("2")){
                                int post_to_bdc_result=bean.getResult().getData().getPost_to_bdc_result();
                                // Zero counts as accepted. With status_id "2" and
                                // post_to_bdc_result 0, the view gets the bean; with 1 or -1, a
                                // plain Exception carrying the server's msg is thrown and the view
                                // only sees onError.
                                if(post_to_bdc_result!=0){
                                    // This is a plain Exception, not MyException, so onError
                                    // receives only the message and no error code.
                                    throw new Exception(bean.getResult().getMsg());
                                }else{
                                    view.saveRealEstateReg(bean);
                                }
                            }else {
                                view.saveRealEstateReg(bean);
                            }

                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        Disposable subscribe=model.saveTransReg(request).compose(RxScheduler.Flo_io_main())
                    .subscribe(bean -> {
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            // Mirrors saveRealEstateReg: for status_id "2", a success code is not
                            // enough and post_to_bdc_result must also be 0.
                            if(request.getStatus_id().equals("2")){
                                int post_to_bdc_result=bean.getResult().getData().getPost_to_bdc_result();
                                if(post_to_bdc_result!=0){
                                    throw new Exception(bean.getResult().getMsg());
                                }else{
                                    view.saveTransReg(bean);
                                }
                            }else {
                                view.saveTransReg(bean);
                            }
                        } else {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }
                    }, throwable -> view.onError(throwable));
            mCompositeDisposable.add(subscribe);
    }

    @Override
    public void delAllZiZhiFile(delAllZiZhiFileRequest request) {
        // Bulk deletion goes through the same success-code check, so the view's delAllZiZhiFile is
        // called only on a success code.
        Disposable subscribe=model.delAllZiZhiFile(request).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.delAllZiZhiFile(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        // As in every method, the subscription joins mCompositeDisposable right after subscribe
        // returns.
        mCompositeDisposable.add(subscribe);
    }


}
