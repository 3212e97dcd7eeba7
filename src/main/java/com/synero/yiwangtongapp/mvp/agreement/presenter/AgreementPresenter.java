/*
 * Sends the agreement screen's server calls. Each public method asks the inherited model for a
 * stream, applies the RxScheduler transformer, and subscribes with two lambdas: one passes a reply
 * to the matching view method, the other passes any failure to view.onError. Replies are judged by
 * their result error code. Most methods accept only the success code, while sendConcordat and
 * checkZiliaoZjjg use their own rules. A code that fails the check is thrown as MyException from
 * inside the success lambda, and RxJava routes it to the error lambda, so transport failures and
 * server-reported failures reach the view the same way. Every subscription is added to the shared
 * mCompositeDisposable, which clearRequset empties.
 */
package com.synero.yiwangtongapp.mvp.agreement.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * Keeps no fields of its own; model, view and mCompositeDisposable are inherited from
 * AgreementContract.Presenter and shared by every method below.
 */
public class AgreementPresenter extends AgreementContract.Presenter {
    @Override
    public void getBankList(){
        // Takes no argument, so each call starts a new, independent subscription; an earlier call
        // still in flight is not cancelled here and may also deliver to the view.
        Disposable disposable = model.getBankList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The check calls equals on the error string, so a reply with a null result or
                    // a null error code throws NullPointerException here, and that exception
                    // reaches view.onError the same way MyException does.
                    if (! bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Throwing from the success consumer makes RxJava cancel the stream and
                        // pass this exception, carrying the server's code and message, to the
                        // error consumer, so view.getBankList is skipped for that reply.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getBankList(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        // Adding the disposable is what lets clearRequset cancel this call; a subscription left
        // out of the composite would still deliver its reply after a clear.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSkjgList(){
        // Follows the same shape as getBankList: no argument, the success code is the only
        // accepted value, and the reply goes to view.getSkjgList.
        Disposable disposable = model.getSkjgList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (! bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getSkjgList(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquity(String property_no) {
        // The presenter builds the request itself; only FILE_ID is set, from property_no, and
        // every other field stays as a new EquityRequest leaves it.
        EquityRequest equityRequest =new EquityRequest();
        equityRequest.setFILE_ID(property_no);
        Disposable disposable = model.getEquity(equityRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getEquity(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getConcordatStep(ConcordatStepRequest request) {
        // The caller builds the request, which is passed to the model unchanged; the same holds
        // for every method below that takes a request object.
        Disposable disposable = model.getConcordatStep(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getConcordatStep(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveConcordat(SaveConcordatRequest request){
        // A failed save is reported only through view.onError, so view.saveConcordat runs only
        // when the server returns the success code.
        Disposable disposable = model.saveConcordat(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.saveConcordat(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void createMatchCode(CreateMatchCodeRequset request){
        Disposable disposable = model.createMatchCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.createMatchCode(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // clear disposes every subscription added so far and keeps the container usable, so later
        // calls can still add to it; replies to cancelled calls never reach the view.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType(){
        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getCredType(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
    @Override
    public void sendConcordat(SendConcordatRequest request){
        // The reply check here differs from the other methods: it rejects one specific code rather
        // than accepting one.
        Disposable disposable = model.sendConcordat(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only ERROR_4 is turned into an error. The success code and every other code,
                    // including other error codes, pass on to view.sendConcordat, so that view
                    // method can receive replies that did not succeed.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.sendConcordat(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // Repeats AgreementLoanPresenter.checkFace line for line, so a change to how face-check
        // replies are judged has to be made in both places.
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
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
    public void delBusinesses(BuuidRequest request) {
        // A delete that the server rejects reaches the view only through onError;
        // view.delBusinesses is called only for the success code.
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
    public void getHetongPdf(GetPdfRequest request) {
        // The reply is passed to view.getHetongPdf as a whole; this presenter does not read or
        // store any part of it beyond the result code.
        Disposable disposable = model.getHetongPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getHetongPdf(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getReportForTransReg(BuuidRequest request) {
        // This method and getFileReportForBiz take the same BuuidRequest type but call different
        // model methods and report to different view methods.
        Disposable disposable = model.getReportForTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getReportForTransReg(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getFileReportForBiz(BuuidRequest request) {
        Disposable disposable = model.getFileReportForBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getFileReportForBiz(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getOwner(OwnerRequest request) {
        // Uses the success-only check; the reply goes to view.getOwner.
        Disposable disposable = model.getOwner(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getOwner(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getOwner18(OwnerRequest request) {
        // Takes the same OwnerRequest as getOwner but goes through the separate model.getOwner18
        // call, and its reply goes only to view.getOwner18.
        Disposable disposable = model.getOwner18(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getOwner18(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkZiliaoZjjg(checkZiliaoZjjgRequest request) {
        Disposable disposable = model.checkZiliaoZjjg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Two codes are accepted here: the success code and ERROR_1. For example, a
                    // reply with ERROR_1 still reaches view.checkZiliaoZjjg, while any third code
                    // is thrown as MyException and reaches view.onError.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()) && !bean.getResult().getError().equals(ErrorCode.ERROR_1.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkZiliaoZjjg(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // Uses the same success-only check as most methods; a quality check the server rejects
        // appears only as a MyException in view.onError.
        Disposable disposable = model.checkQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkQuality(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

}
