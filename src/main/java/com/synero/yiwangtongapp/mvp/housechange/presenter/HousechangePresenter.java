/*
 * Turns screen actions into server calls and passes replies back to the view. Every method follows
 * one shape: take a Model Flowable, apply RxScheduler.Flo_io_main(), and subscribe. In the
 * subscription, a reply whose error code is not the success code becomes a MyException, and any
 * other reply goes to the view callback of the same name. Every Disposable goes into the shared
 * mCompositeDisposable, so clearRequset can cancel all pending calls at once. initRealEstateReg1
 * differs by merging two calls and routing replies by data type, and saveRealEstateReg differs by
 * testing for only one error code.
 */
package com.synero.yiwangtongapp.mvp.housechange.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RegHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.mvp.housechange.contract.HousechangeContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HousechangePresenter extends HousechangeContract.Presenter {

    @Override
    public void getGYFS() {
        // Returns before building anything when no view is attached, so no request is sent and no
        // subscription is added.
        if (!isViewAttached()) return;
        // Throwing inside the success consumer makes RxJava cancel the subscription and call the
        // error consumer. Server failures and network failures therefore both reach view.onError.
        // A null error code would throw inside equals and end up there too.
        Disposable disposable = model.getGYFS().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getGYFS(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        // Kept in the shared composite so that clearRequset can dispose it along with any other
        // call still in flight.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        if (!isViewAttached()) return;
        // Both requests are keyed by the same serial number: once as bdc_serial_no and once as the
        // owner request's FILE_ID.
        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        request.setBdc_serial_no(bdc_serial_no);
        OwnerRequest ownerRequest = new OwnerRequest();
        ownerRequest.setFILE_ID(bdc_serial_no);
        // both responses arrive on one stream and are told apart by their data type
        Disposable disposable = Flowable.<BaseResponseBean>merge(model.initRealEstateReg1(request),
                model.getOwner(ownerRequest))
                .compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    // Merge keeps no order, so the owner list may come before or after the init
                    // response. A failure code is raised whatever the data, so a bean whose data
                    // is null still reaches the view as an error.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Routing goes by the runtime type of the data. An InitRealEstateRegResponse
                    // goes to initRealEstateReg1 and a List goes to getOwner. A bean with null or
                    // any other data passes the code check and reaches neither callback.
                    if (bean.getResult().getData() instanceof InitRealEstateRegResponse) {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                        }
                        view.initRealEstateReg1(bean);
                    }if (bean.getResult().getData() instanceof List) {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                        }
                        view.getOwner(bean);
                    }
                }, throwable -> {
                    // The message is logged after the view has been told of the error; the log
                    // happens even when the throwable came from the server code check.
                    view.onError(throwable);
                    ALogger.e("111",throwable.getMessage());
                }
        );
        mCompositeDisposable.add(disposable);
    }
    @Override
    public void getRealEstateReg(String b_uuid) {
        if (!isViewAttached()) return;
        // Wraps the single b_uuid string in a request bean, as initRealEstateReg1 does with its
        // serial number.
        RealEstateRegRequest request = new RealEstateRegRequest();
        request.setB_uuid(b_uuid);
        Disposable disposable = model.getRealEstateReg(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getRealEstateReg(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }
    @Override
    public void getPdf(GetPdfRequest request) {
            // Unlike the three methods above, this one does not call isViewAttached before
            // subscribing. The request is sent and its reply delivered to view whenever it
            // arrives.
            Disposable disposable = model.getPdf(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                        }
                        view.getPdf (bean);
                    }, throwable -> {
                        view.onError(throwable);
                    }
            );
            mCompositeDisposable.add(disposable);
        }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest request) {
        if (!isViewAttached()) return;
        Disposable disposable = model.saveRealEstateReg(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    // Only the ERROR_4 code is raised as an error here. A reply with any other
                    // code, success or not, is passed to view.saveRealEstateReg, which must read
                    // the code itself.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.saveRealEstateReg(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // CompositeDisposable.clear disposes every subscription added by the methods of this class
        // and leaves the composite usable. Calls made afterwards are tracked and can be cleared
        // again.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        // Like getGYFS, this request carries no parameters, so its reply depends only on the
        // server.
        Disposable disposable = model.getCredType().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getCredType(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // The face comparison result reaches view.checkFace only with the success code; a mismatch
        // reported with another code arrives as a MyException in onError.
        Disposable disposable = model.checkFace(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.checkFace(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void delBusinesses(BuuidRequest request) {
        // The BuuidRequest comes from the caller as is. Only a success reply reaches
        // view.delBusinesses; any other code goes to view.onError.
        Disposable disposable = model.delBusinesses(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.delBusinesses(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getReportForTransReg(BuuidRequest request) {
        // This and the next three methods take a BuuidRequest and return a GetPdfResponse. Each
        // reply goes only to its own view callback, so the view can tell the documents apart by
        // which callback fired.
        Disposable disposable = model.getReportForTransReg(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getReportForTransReg(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getFileReportForBiz(BuuidRequest request) {
        Disposable disposable = model.getFileReportForBiz(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getFileReportForBiz(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getFQBGXY(BuuidRequest request) {
        // Follows the same path as getFileReportForBiz: only the Model call and the view callback
        // differ.
        Disposable disposable = model.getFQBGXY(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getFQBGXY(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getRegXY(BuuidRequest request) {
        // The last of the four BuuidRequest document calls. A failure code becomes a MyException
        // carrying the server's code and message.
        Disposable disposable = model.getRegXY(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.getRegXY(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void regHuiqian(RegHuiqianRequest request) {
        // The request is the caller's RegHuiqianRequest, forwarded unchanged to the Model.
        Disposable disposable = model.regHuiqian(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.regHuiqian(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // Because the bean is raw, the checks read the result through the untyped wrapper, and
        // view.checkQuality receives it without a payload type.
        Disposable disposable = model.checkQuality(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                        view.checkQuality(bean);
                }, throwable -> {
                    view.onError(throwable);
                }
        );
        mCompositeDisposable.add(disposable);
    }

    }
