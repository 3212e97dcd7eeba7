/*
 * Connects the check-center edit screen to its model. Each public method passes its request to the
 * matching model call and runs the result through the shared RxScheduler.Flo_io_main transformer.
 * It then compares the response's result error code with ErrorCode.SUCCESS and hands the bean to
 * the view callback of the same name; getZizhiConfig delivers to view.getZhizhiConfig. A failed
 * code is thrown inside the success consumer, and RxJava routes anything thrown there to the error
 * consumer, so every failure reaches view.onError. Each subscription is added to
 * mCompositeDisposable, and only getZizhiStep and delQualityFile touch the ProgressDialog
 * singleton.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiStepRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.getZizhiConfigRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * Extends the contract's Presenter, which supplies model, view and mCompositeDisposable; this
 * class declares no fields of its own.
 */
public class checkCenterEditPresenter extends checkCenterEditContract.Presenter {

    @Override
    public void doCehckReport(BuuidRequest request) {
        // Nothing runs until subscribe is called, and the Disposable it returns is the only handle
        // for cancelling this request, which is why it is kept.
        Disposable disposable = model.doCehckReport(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Codes are compared as strings. If the server returns any code other than the
                    // SUCCESS code, a MyException carrying that code and message is thrown, so
                    // view.doCehckReport is skipped and the error consumer gets it.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.doCehckReport(bean);
                }, throwable -> {
                    // Receives failures from the model call itself as well as the MyException
                    // above and any exception thrown by the view's success callback.
                    view.onError(throwable);
                });

        // Registering the Disposable is what ties this request to mCompositeDisposable; a
        // subscription not added here would not be disposed together with the others.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiFile(ZizhiUploadFileRequest request) {
        Disposable disposable = model.uploadZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Same gate as doCehckReport: view.uploadZiZhiFile runs only when the code
                    // matches ErrorCode.SUCCESS.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.uploadZiZhiFile(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZiZhiFileAll(BuuidRequest request) {
        Disposable disposable = model.getZiZhiFileAll(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A null error code would make equals throw a NullPointerException here, and
                    // that exception also ends in view.onError rather than escaping the stream.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getZiZhiFileAll(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhi(uploadZiZhiRequest request) {
        // Only a successful response reaches view.uploadZiZhi; all other outcomes go to
        // view.onError.
        Disposable disposable = model.uploadZiZhi(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.uploadZiZhi(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiTest(uploadZiZhiRequest request) {
        // Takes the same request type as uploadZiZhi but uses its own model call and view
        // callback, so neither result reaches the other's handler.
        Disposable disposable = model.uploadZiZhiTest(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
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
    public void getZiZhiFileList(ZiZhiFileListRequest request) {
        // The file list reaches view.getZiZhiFileList only when the code check passes.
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
    public void delZiZhi(delZiZhiRequest request) {
        // A failed deletion code becomes a MyException, so view.delZiZhi is never told about a
        // deletion the server rejected.
        Disposable disposable = model.delZiZhi(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.delZiZhi(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delZiZhiFile(delZiZhiFileRequest request) {
        // The single-file delete follows the same gate; only view.delZiZhiFile or view.onError is
        // called, never both for one response.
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
    public void saveRealEstateReg(SaveRealEstateRegRequest request) {
        Disposable disposable = model.saveRealEstateReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The general code check runs first. For status "2", a failed code is
                    // therefore reported with the server's code through MyException before
                    // post_to_bdc_result is ever read.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // status "2" additionally requires a zero post_to_bdc_result
                    if (request.getStatus_id().equals("2")) {
                        // Worked case: a success code, status "2" and post_to_bdc_result 1 produce
                        // an Exception and a call to view.onError. The same response with status
                        // "1" reaches view.saveRealEstateReg. A null data object here throws a
                        // NullPointerException, which also ends in onError.
                        if (bean.getResult().getData().getPost_to_bdc_result() != 0) {
                            // Unlike the code check, this throws a plain Exception, so the view
                            // receives the server message but no error code.
                            throw new Exception(bean.getResult().getMsg());
                        }
                        view.saveRealEstateReg(bean);
                    } else {
                        // Both branches call the same view method; they differ only in the extra
                        // post_to_bdc_result check above.
                        view.saveRealEstateReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        Disposable disposable = model.saveTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Same order as saveRealEstateReg: the error-code check comes before the
                        // status-specific check.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // status "2" additionally requires a zero post_to_bdc_result
                    if (request.getStatus_id().equals("2")) {
                        // With status "2", any non-zero post_to_bdc_result turns a successful save
                        // response into an error for the view. For example, a value of 3 is
                        // handled like a failure code.
                        if (bean.getResult().getData().getPost_to_bdc_result() != 0) {
                            throw new Exception(bean.getResult().getMsg());
                        }
                        view.saveTransReg(bean);
                    } else {
                        view.saveTransReg(bean);
                    }


                }, throwable -> {
                    // The view learns about transfer-registration failures only through onError,
                    // never through saveTransReg.
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delAllZiZhiFile(delAllZiZhiFileRequest request) {
        Disposable disposable = model.delAllZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The bulk delete follows the same success-code gate as the single-file
                    // delete.
                    view.delAllZiZhiFile(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZizhiStep(ZizhiStepRequest request) {
        Disposable disposable = model.getZizhiStep(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The dialog is dismissed before the code check, so it closes even when the
                    // throw below diverts the flow to onError. The error consumer dismisses it
                    // again for failures that never reach this consumer.
                    ProgressDialog.getInstance().dismiss();
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // A failed code here becomes a plain Exception, and the error consumer
                        // below discards its message.
                        throw new Exception(bean.getResult().getMsg());
                    }
                    view.getZizhiStep(bean);
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    // Every failure is replaced by one MyException with code "-1" and a fixed
                    // message, so the view cannot tell these cases apart. This covers a failed
                    // code, a failure in the model call, and an exception thrown by
                    // view.getZizhiStep.
                    MyException e = new MyException("-1", "没有对应的上传配置参数");
                    view.onError(e);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getQualityList(ZiZhiFileListRequest request) {
        Disposable disposable = model.getQualityList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Uses the same request type as getZiZhiFileList but its own model call and
                    // view callback.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getQualityList(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZizhiConfig(getZizhiConfigRequest request) {
        Disposable disposable = model.getZizhiConfig(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The view method name differs from this method's name; the result is
                    // delivered only after the code check passes.
                    view.getZhizhiConfig(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadQuality(uploadQualityRequest request) {
        Disposable disposable = model.uploadQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Upload results follow the standard gate: MyException on a failed code,
                        // otherwise view.uploadQuality.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.uploadQuality(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZizhiList(GetZizhiListRequest request) {
        Disposable disposable = model.getZizhiList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Only successful list responses reach view.getZizhiList.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getZizhiList(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delQualityFile(delZiZhiFileRequest request) {
        Disposable disposable = model.delQualityFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.delQualityFile(bean);
                    // Runs only after view.delQualityFile returns normally. A failed code or an
                    // exception from that callback skips it, and the error consumer does not
                    // dismiss the dialog.
                    ProgressDialog.getInstance().dismiss();
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delAllQualityFile(delAllZiZhiFileRequest request) {
        Disposable disposable = model.delAllQualityFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Takes the same request type as delAllZiZhiFile but calls the
                        // quality-specific model method.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.delAllQualityFile(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delQuality(delZiZhiRequest request) {
        Disposable disposable = model.delQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Reached only when the server reports success for the quality deletion.
                    view.delQuality(bean);
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }
}
