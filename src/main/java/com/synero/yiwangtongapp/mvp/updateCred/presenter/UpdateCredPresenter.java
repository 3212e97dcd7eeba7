/*
 * Drives the update-credential screen's requests. Each public method builds or receives a request,
 * gets a Flowable from the model, applies RxScheduler's shared transformer and subscribes. A
 * success code goes to the matching View callback, and any other code becomes a MyException, which
 * RxJava routes to the error consumer; so network and business failures alike end in view.onError.
 * Every subscription is added to the inherited CompositeDisposable, which clearRequset clears.
 * Only getGYFS, initRealEstateReg1, getRealEstateReg and saveRealEstateReg check isViewAttached
 * before starting.
 */
package com.synero.yiwangtongapp.mvp.updateCred.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.mvp.updateCred.contract.UpdateCredContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields of its own. The view, model and mCompositeDisposable used throughout are
 * inherited from BasePresenter and shared by every method.
 */
public class UpdateCredPresenter extends UpdateCredContract.Presenter {


    @Override
    public void getGYFS() {
        // Returns before building the request when no view is attached, so no call is made and
        // nothing is added to the disposable container.
        if (!isViewAttached()) {
            return;
        }
        Disposable disposable = model.getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    // equals is called on the response's error value, so a null result block or
                    // null error field throws a NullPointerException here. Like the MyException
                    // below, it ends in view.onError.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getGYFS(bean);
                    } else {
                        // Throwing inside the success consumer turns a business error into a
                        // stream error. RxJava's lambda subscriber catches it, cancels the
                        // subscription and passes it, with the server's code and message, to the
                        // error consumer.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    // Receives both transport failures from the Flowable and the MyException
                    // thrown above. The View tells them apart only by the throwable's type.
                    view.onError(throwable);
                });
        // Registering the subscription lets clearRequset cancel it. A subscription left out of the
        // container would still deliver its result after clearing.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        if (!isViewAttached()) {
            return;
        }
        // The caller passes only the serial number; it is wrapped here because the model takes the
        // request object.
        InitRealEstateRegRequest nitRealEstateRegRequest = new InitRealEstateRegRequest();
        nitRealEstateRegRequest.setBdc_serial_no(bdc_serial_no);
        Disposable disposable = model.initRealEstateReg1(nitRealEstateRegRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.initRealEstateReg1(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                    // Besides notifying the view, this path also logs the throwable's message
                    // through ALogger.
                    ALogger.e("111",throwable.getMessage());

                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void getRealEstateReg(String b_uuid) {
        if (!isViewAttached()) {
            return;
        }
        // Same wrapping as above: b_uuid is the only field set on a new RealEstateRegRequest.
        RealEstateRegRequest realEstateRegRequest=new RealEstateRegRequest();
        realEstateRegRequest.setB_uuid(b_uuid);
        Disposable disposable = model.getRealEstateReg(realEstateRegRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getRealEstateReg(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPdf(GetPdfRequest getPdfRequest) {
        // Unlike getGYFS, this method starts the request without an isViewAttached check, whatever
        // the view's state.
        Disposable disposable = model.getPdf(getPdfRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getPdf(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest saveRealEstateRegRequest) {
        if (!isViewAttached()) {
            return;
        }
        Disposable disposable = model.saveRealEstateReg(saveRealEstateRegRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    // Here only ERROR_4 counts as failure, the reverse of the success test used
                    // elsewhere. A response whose error equals ERROR_4's code goes to onError. A
                    // success code, and any other code, both reach view.saveRealEstateReg, leaving
                    // the View to read the result.
                    if (!bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        view.saveRealEstateReg(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void clearRequset() {
        // clear disposes every tracked subscription and empties the container but, unlike dispose,
        // leaves it usable. Requests started afterwards are still tracked and can be cleared
        // again.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        // Follows the same success-or-MyException path as getGYFS, with no view check before
        // starting.
        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getCredType(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest checkFaceRequest) {
        // The face-check callback fires only for the success code. A comparison that does not pass
        // reaches the View solely as a MyException through onError.
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.checkFace(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest buuidRequest) {
        // The delBusinesses callback fires only on the success code; any other code ends in
        // onError.
        Disposable disposable = model.delBusinesses(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.delBusinesses(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getReportForTransReg(BuuidRequest buuidRequest) {
        // This report method and the three after it differ only in the model call and the View
        // callback. Each forwards the caller's BuuidRequest as is and answers with a
        // GetPdfResponse.
        Disposable disposable = model.getReportForTransReg(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getReportForTransReg(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void getFileReportForBiz(BuuidRequest buuidRequest) {
        Disposable disposable = model.getFileReportForBiz(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getFileReportForBiz(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getFQBGXY(BuuidRequest buuidRequest) {
        Disposable disposable = model.getFQBGXY(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getFQBGXY(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getRegXY(BuuidRequest buuidRequest) {
        Disposable disposable = model.getRegXY(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getRegXY(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // As in every other method, the subscription is tracked so that clearRequset can drop this
        // report if it is still pending.
        mCompositeDisposable.add(disposable);
    }

}
