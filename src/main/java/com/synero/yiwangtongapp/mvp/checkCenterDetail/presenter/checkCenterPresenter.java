/*
 * Presenter that sends five kinds of request through the model and hands each successful reply to
 * the matching view callback. Every method follows the same path: take the model's stream, apply
 * RxScheduler.Flo_io_main(), then subscribe with a success consumer and an error consumer. A reply
 * whose result error differs from ErrorCode.SUCCESS's code is thrown as an exception. RxJava
 * routes an exception thrown in the success consumer to the error consumer, so view.onError sees
 * both transport failures and server-side rejections. Each subscription is stored in
 * mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.checkCenterDetail.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.mvp.checkCenterDetail.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class checkCenterPresenter extends checkCenterContract.Presenter{
    @Override
    public void doCehckReport(BuuidRequest request) {

        // Success is decided by the reply's result error code, not by the stream delivering a
        // value, so a delivered reply can still end in view.onError.
        Disposable disposable = model.doCehckReport(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(productBean -> {
                        if (productBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.doCehckReport(productBean);
                        } else { // 自定义异常处理
                            // Throwing here, rather than calling view.onError directly, lets
                            // RxJava cancel the subscription and pass the MyException, with the
                            // server's code and message, to the error consumer below.
                            throw new MyException(productBean.getResult().getError(), productBean.getResult().getMsg());
                        }
                }, throwable -> {
                    // 网络错误的异常处理
                    view.onError(throwable);
                });
        // Adding to the composite means disposing mCompositeDisposable also cancels this request
        // if it is still running.
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void uploadZiZhiFile(ZizhiUploadFileRequest request) {
        // Same success-code filtering as doCehckReport; only the model call and the view callback
        // differ.
        Disposable disposable = model.uploadZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(productBean -> {
                    if (productBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.uploadZiZhiFile(productBean);
                    } else { // 自定义异常处理
                        throw new MyException(productBean.getResult().getError(), productBean.getResult().getMsg());
                    }
                }, throwable -> {
                    // 网络错误的异常处理
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getZiZhiFileAll(BuuidRequest request) {
        Disposable disposable = model.getZiZhiFileAll(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(productBean -> {
                    if (productBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getZiZhiFileAll(productBean);
                    } else { // 自定义异常处理
                        throw new MyException(productBean.getResult().getError(), productBean.getResult().getMsg());
                    }
                }, throwable -> {
                    // 网络错误的异常处理
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest request) {
        Disposable disposable = model.saveRealEstateReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(productBean -> {
                    if (productBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // A status id of "2" adds a second condition: the reply's
                        // post_to_bdc_result must be 0. For example, a success error code with
                        // post_to_bdc_result 1 throws a plain Exception holding the server
                        // message, which reaches view.onError instead of view.saveRealEstateReg.
                        // Any other status id skips this check.
                        if (request.getStatus_id().equals("2")) {
                            if (productBean.getResult().getData().getPost_to_bdc_result() == 0) {
                                view.saveRealEstateReg(productBean);
                            } else {
                                throw new Exception(productBean.getResult().getMsg());
                            }

                        } else {
                            view.saveRealEstateReg(productBean);
                        }


                    } else { // 自定义异常处理
                        throw new MyException(productBean.getResult().getError(), productBean.getResult().getMsg());
                    }
                }, throwable -> {
                    // 网络错误的异常处理
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        Disposable disposable = model.saveTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(productBean -> {
                    if (productBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Same two-step check as saveRealEstateReg: with status id "2", a nonzero
                        // post_to_bdc_result turns a successful reply into an error.
                        if (request.getStatus_id().equals("2")) {
                            if (productBean.getResult().getData().getPost_to_bdc_result() == 0) {
                                view.saveTransReg(productBean);
                            } else {
                                throw new Exception(productBean.getResult().getMsg());
                            }

                        } else {
                            view.saveTransReg(productBean);
                        }



                    } else { // 自定义异常处理
                        throw new MyException(productBean.getResult().getError(), productBean.getResult().getMsg());
                    }
                }, throwable -> {
                    // 网络错误的异常处理
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
