/*
 * Runs each transfer-registration call from the Model and hands the outcome to the View. Every
 * method subscribes to the Model's Flowable through the RxScheduler.Flo_io_main transformer and
 * treats a response whose error code differs from ErrorCode.SUCCESS as a failure. It signals that
 * failure by throwing MyException, with the server code and message, inside the success handler.
 * RxJava then routes the throw to the error handler, which passes it to view.onError. Each
 * subscription is added to the inherited mCompositeDisposable, the state that clearRequset
 * empties. Only getGYFS, initRealEstateReg1 and getRealEstateReg check isViewAttached before
 * starting their call.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter;

import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;

import io.reactivex.disposables.Disposable;

public class ZYDJPresenter extends ZYDJContract.Presenter {

    @Override
    public void getGYFS() {
        // With no view attached the method returns before any request is built, so nothing is
        // subscribed or added to the composite.
        if(!isViewAttached()) return;
        Disposable disposable = model.getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // Throwing here does not crash the app: RxJava's lambda subscriber catches it,
                    // cancels the stream and calls the error consumer below, so a non-success code
                    // reaches view.onError as a MyException.
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.getGYFS(result);
                },error -> {
                    view.onError(error);
                });
        // Tracking the disposable lets clearRequset cancel this call before it completes.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String uuid) {

        if(!isViewAttached()) return;
        InitRealEstateRegRequest RQusetbody = new InitRealEstateRegRequest();
        // The uuid goes into the serial number field here, whereas getRealEstateReg puts its uuid
        // into b_uuid.
        RQusetbody.setBdc_serial_no(uuid);
        Disposable disposable = model.initRealEstateReg1(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.initRealEstateReg1(result);
                },error -> {
                    view.onError(error);
                    // The error is also logged with a fixed tag after the view has been told.
                    ALogger.e("111",error.toString());
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getRealEstateReg(String uuid) {

        if(!isViewAttached()) return;
        RealEstateRegRequest RQusetbody = new RealEstateRegRequest();
        // A new request object is built for each call, so no request state carries over between
        // calls.
        RQusetbody.setB_uuid(uuid);

        Disposable disposable = model.getRealEstateReg(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.getRealEstateReg(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPdf(GetPdfRequest RQusetbody) {

        // This method and those below subscribe without checking isViewAttached first.
        Disposable disposable = model.getPdf(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.getPdf(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest RQusetbody) {
        Disposable disposable = model.saveTransReg(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }

                    // status "2" also requires the forward to the registration system to have succeeded
                    if(RQusetbody.getStatus_id().equals("2")){
                        // A save with status "2" must also return a post_to_bdc_result of 0. For
                        // example, a success code with post_to_bdc_result 1 throws a plain
                        // Exception with the server message, which reaches view.onError instead of
                        // view.saveTransReg. A null status id makes the equals call above throw,
                        // and that exception takes the same error path.
                        if(result.getResult().getData().getPost_to_bdc_result()!=0){
                            throw new Exception(result.getResult().getMsg());
                        }else {
                            view.saveTransReg(result);
                        }
                    }else {
                        view.saveTransReg(result);
                    }

                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // clear disposes every tracked call but, unlike dispose, leaves the composite usable, so
        // requests started afterwards are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.getCredType(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setTransReg(setTransRegRequest RQusetbody) {
        // setTransReg, getTransReg and editTransReg send the caller's request unchanged and add
        // nothing beyond the shared success-code check.
        Disposable disposable = model.setTransReg(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.setTransReg(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getTransReg(getTransRegRequest RQusetbody) {
        Disposable disposable = model.getTransReg(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.getTransReg(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void editTransReg(editTransRegRequest RQusetbody) {
        Disposable disposable = model.editTransReg(RQusetbody)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if(!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(),result.getResult().getMsg());
                    }
                    view.editTransReg(result);
                },error -> {
                    view.onError(error);
                });
        mCompositeDisposable.add(disposable);
    }





}
