/*
 * Drives the screen's requests. Each method subscribes to a Model stream through RxScheduler's
 * transform, checks the wrapped result's error code against ErrorCode.SUCCESS, and passes a
 * success to the matching View callback. A failure is thrown from inside the success consumer.
 * RxJava's lambda subscriber catches that throw and sends it to the same error consumer as
 * transport failures, so view.onError sees both kinds. Every subscription is added to
 * mCompositeDisposable so that clearRequset can cancel it.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji.presenter;

import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.contract.ZYDJContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;

import io.reactivex.disposables.Disposable;

public class ZYDJPresenter extends ZYDJContract.Presenter{

    @Override
    public void getGYFS() {
    // With no attached view the call returns before any request is sent, so the callbacks below
    // never hit a detached view.
    if(!isViewAttached()){
        return;
    }
        Disposable subcritbe = model.getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Throwing here cancels the stream and hands the MyException, carrying the
                    // server's code and message, to the error consumer below.
                    if(bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getGYFS(bean);
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                });
        // Tracking the Disposable lets clearRequset cancel the request if it has not finished.
        mCompositeDisposable.add(subcritbe);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
    if(!isViewAttached()){
        return;
    }
        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        request.setBdc_serial_no(bdc_serial_no);
        Disposable subcritbe = model.initRealEstateReg1(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if(bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.initRealEstateReg1(bean);
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                    // Besides notifying the view, this failure is also logged with the throwable's
                    // text.
                    ALogger.e("111",throwable.toString());
                });
        mCompositeDisposable.add(subcritbe);
    }

    @Override
    public void getRealEstateReg(String uuid) {
    if(!isViewAttached()){
        return;
    }
        RealEstateRegRequest realEstateRegRequest = new RealEstateRegRequest();
        realEstateRegRequest.setB_uuid(uuid);
        Disposable subcritbe = model.getRealEstateReg(realEstateRegRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if(bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getRealEstateReg(bean);
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subcritbe);
    }

    @Override
    public void getPdf(GetPdfRequest request) {
        // This method has no attached-view check, so it subscribes whatever the view state is.
        Disposable subcritbe = model.getPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if(bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getPdf(bean);
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subcritbe);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        Disposable subscribe = model.saveTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(saveTransRegResponseBaseResponseRes -> {
                    if(saveTransRegResponseBaseResponseRes.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        // Status "2" adds a second condition: post_to_bdc_result must be 0. For
                        // example, a success code with status "2" and post_to_bdc_result 1 throws
                        // a plain Exception carrying the server message, which reaches
                        // view.onError. A null status_id throws a NullPointerException at this
                        // line, and that also ends up in onError.
                        if(request.getStatus_id().equals("2")){
                            if(saveTransRegResponseBaseResponseRes.getResult().getData().getPost_to_bdc_result()==0){
                                view.saveTransReg(saveTransRegResponseBaseResponseRes);
                            }else{
                                throw new Exception(saveTransRegResponseBaseResponseRes.getResult().getMsg());
                            }
                        }else{
                            // For any status other than "2", a success code alone is enough and
                            // post_to_bdc_result is ignored.
                            view.saveTransReg(saveTransRegResponseBaseResponseRes);
                        }
                    }else{
                        throw new MyException(saveTransRegResponseBaseResponseRes.getResult().getError(),saveTransRegResponseBaseResponseRes.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void clearRequset() {
    // clear() disposes every tracked subscription and leaves the composite usable, so later
    // requests can still be added to it.
    mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        // Like getPdf, this method subscribes without first checking that a view is attached.
        Disposable subcritbe = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if(bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getCredType(bean);
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                },throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subcritbe);
    }
}
