/*
 * Relays each request of this transfer-registration screen to the model and hands the parsed
 * replies back to the view. Most methods follow one pattern: build or pass on a request, call the
 * matching model method, apply RxScheduler.Flo_io_main(), then subscribe with a success consumer
 * and an error consumer. The success consumer checks the reply's result error code; throwing
 * MyException there makes RxJava cancel the stream and route the exception to the error consumer,
 * which ends in view.onError. Every subscription goes into the shared mCompositeDisposable, so
 * clearRequset cancels whatever is still pending.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter;

import com.synero.yiwangtongapp.bean.request.AgreeSignmentRequest;
import com.synero.yiwangtongapp.bean.request.BackSPRequest;
import com.synero.yiwangtongapp.bean.request.BackYGDJRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CheckSFKRequest;
import com.synero.yiwangtongapp.bean.request.ChooseFamilyRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SpfYugaoAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * The model, view, isViewAttached and mCompositeDisposable used throughout come from the
 * contract's base presenter; this class only wires calls between them and declares no state of its
 * own.
 */
public class ZYDJPresenter1 extends ZYDJContract1.Presenter {
    @Override
    public void getGYFS() {
        // Returning early when no view is attached means no request is sent and nothing is added
        // to the composite. Only this method, initRealEstateReg1 and getRealEstateReg make this
        // check; the other calls subscribe regardless of view state.
        if (!isViewAttached()) return;
        // The model returns a stream, which is why Flowable-style compose is applied. Nothing is
        // sent until subscribe runs, so the request starts on this line.
        Disposable disposable = model.getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A reply whose code differs from ErrorCode.SUCCESS becomes a MyException
                    // carrying the server code and message. Because it is thrown inside the
                    // success consumer, RxJava catches it, cancels the stream and hands it to the
                    // error consumer below. The view therefore learns of a server-side failure
                    // only through onError, never through getGYFS.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getGYFS(bean);
                    }
                }, throwable -> {
                    // Network or stream failures and the MyException thrown above all arrive here,
                    // so onError is the single failure path the view has to handle for this call.
                    view.onError(throwable);
                });
        // Registering the subscription lets clearRequset cancel it later. Without this, a reply
        // could still reach the view after the screen has cleared its requests.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        if (!isViewAttached()) return;
        // The request carries only the serial number passed in; no other field is set before it is
        // sent.
        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        request.setBdc_serial_no(bdc_serial_no);
        Disposable disposable = model.initRealEstateReg1(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.initRealEstateReg1(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                    // After notifying the view, the failure message is also written to the app log
                    // under the tag "111". This is the only method here that logs its error.
                    ALogger.e("111", throwable.getMessage());
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setYGDJ(setYGDJRequest request) {

    }

    @Override
    public void getRealEstateReg(String b_uuid) {
        if (!isViewAttached()) return;
        // Wraps the business uuid in a fresh request, so the caller only needs the uuid string and
        // not the request type.
        RealEstateRegRequest request = new RealEstateRegRequest();
        request.setB_uuid(b_uuid);
        Disposable disposable = model.getRealEstateReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getRealEstateReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPdf(GetPdfRequest request) {
        // From here on, methods take a ready-built request from the caller and check no attached
        // view, so the subscription starts even when the view is detached.
        Disposable disposable = model.getPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getPdf(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        // The success consumer below applies two checks in order: first the general error code,
        // then, for one status only, the result of the post to BDC.
        Disposable disposable = model.saveTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        if (request.getStatus_id().equals("2")){// status 2 also requires a successful post to BDC
                            // For status "2", a post_to_bdc_result of 0 is the only value that
                            // reaches the view. For example, error SUCCESS with post_to_bdc_result
                            // 1 throws a plain Exception holding the server message, which reaches
                            // view.onError just as a MyException would. Any other status id skips
                            // this check and delivers the reply directly.
                            if (bean.getResult().getData().getPost_to_bdc_result() != 0){
                                throw new Exception(bean.getResult().getMsg());
                            }else {
                                view.saveTransReg(bean);
                            }
                        }else{
                            view.saveTransReg(bean);
                        }
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void clearRequset() {
        // CompositeDisposable.clear disposes every pending subscription but keeps the composite
        // usable, so later calls on this presenter can still add new requests. Replies to the
        // cancelled calls never reach the view.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        // Takes no arguments and, like getGYFS and concordats, asks the model for data that does
        // not depend on the current business.
        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getCredType(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setTransReg(setTransRegRequest request) {
        // Only the SUCCESS code reaches view.setTransReg; any other code is thrown and surfaces
        // through onError.
        Disposable disposable = model.setTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.setTransReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getTransReg(getTransRegRequest request) {
        Disposable disposable = model.getTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getTransReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setZydjSP(setZydjSPRequest request) {
        // Same pattern as setTransReg, delivering to view.setZydjSP on SUCCESS.
        Disposable disposable = model.setZydjSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.setZydjSP(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZydjSP(getZydjSPRequest request) {
        Disposable disposable = model.getZydjSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getZydjSP(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getYGDJ(getYGDJRequest request) {
        // Same success-or-throw check, delivering to view.getYGDJ.
        Disposable disposable = model.getYGDJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getYGDJ(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void submitYGDJ(SubmitYGDJRequest request) {
        // Unlike the read calls above, the failure path of this submission also dismisses the
        // shared progress dialog.
        Disposable disposable = model.submitYGDJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.submitYGDJ(bean);
                    }
                }, throwable -> {
                    // The ProgressDialog singleton is dismissed before the view is told about the
                    // error. The success path does not dismiss it here.
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void backYGDJ(BackYGDJRequest request) {
        Disposable disposable = model.backYGDJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // No error-code check is made: every reply, whatever its code, goes to
                    // view.backYGDJ. Only failures signalled by the stream reach onError, so the
                    // view must inspect the reply's code itself.
                    view.backYGDJ(bean);
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void backSP(BackSPRequest request) {
        Disposable disposable = model.backSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Like backYGDJ, every reply is delivered unchecked, and only stream failures
                    // dismiss the dialog and call onError.
                    view.backSP(bean);
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void editTransReg(editTransRegRequest request) {
        Disposable disposable = model.editTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The check is inverted compared with the other calls: only ERROR_4 is treated
                    // as failure. For example, a reply with ERROR_4 goes to onError, while one
                    // carrying SUCCESS or any other code is passed to view.editTransReg. The view
                    // has to tell those cases apart.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.editTransReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getShenFenZhengMing(BuuidRequest request) {
        Disposable disposable = model.getShenFenZhengMing(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only a SUCCESS reply is delivered. Any other code, and any stream failure,
                    // is dropped without calling the view, so the view receives nothing at all in
                    // those cases.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getShenFenZhengMing(bean);
                    }
                }, throwable -> {
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getHeTongFromBDCtoTrans(BuuidRequest request) {
        // Standard success-or-throw handling; the reply goes to view.getHeTongFromBDCtoTrans.
        Disposable disposable = model.getHeTongFromBDCtoTrans(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getHeTongFromBDCtoTrans(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void zydjSign(ZydjSPSignRequest request) {
        // A successful reply goes to view.zydjSPSign, a view method whose name differs from this
        // presenter method's.
        Disposable disposable = model.zydjSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.zydjSPSign(bean);
                    }
                }, throwable -> {
                    // hideLoading runs before onError, so the loading state ends even though the
                    // success path does not hide it here.
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void ygdjSign(YGDJSignRequest request) {
        Disposable disposable = model.ygdjSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.ygdjSign(bean);
                    }
                }, throwable -> {
                    // Same failure order as zydjSign: loading is hidden first, then the error is
                    // reported.
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // Standard SUCCESS check; failures reach onError without touching any dialog or loading
        // state.
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.checkFace(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getQSDJForTransReg(BuuidRequest request) {
        // The getQSDJForTransReg, getReportForTransReg, getFileReportForBiz and delBusinesses
        // methods all take a BuuidRequest and share the same success-or-throw handling.
        Disposable disposable = model.getQSDJForTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getQSDJForTransReg(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getReportForTransReg(BuuidRequest request) {
        Disposable disposable = model.getReportForTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getReportForTransReg(bean);
                    }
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
                    } else {
                        view.getFileReportForBiz(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        // The deletion result reaches view.delBusinesses only on SUCCESS; a failed delete is
        // reported through onError.
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.delBusinesses(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void agreeSignment(AgreeSignmentRequest request) {
        Disposable disposable = model.agreeSignment(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // As in editTransReg, only ERROR_4 is rejected. Every other code, including
                    // ones that are not SUCCESS, is delivered to view.agreeSignment.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.agreeSignment(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void chooseFamily(ChooseFamilyRequest request) {
        // Standard SUCCESS check, delivering to view.chooseFamily.
        Disposable disposable = model.chooseFamily(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.chooseFamily(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkSFK(CheckSFKRequest request) {
        Disposable disposable = model.checkSFK(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Two codes are accepted here instead of SUCCESS: ERROR_1 or ERROR_3 delivers
                    // the reply to view.checkSFK. Any other code is thrown as a MyException, so
                    // the view gets the reply only for those two outcomes.
                    if (!bean.getResult().getError().equals(ErrorCode.ERROR_1.getCode())
                            && !bean.getResult().getError().equals(ErrorCode.ERROR_3.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.checkSFK(bean);
                    }
                }, throwable -> {
                    // Both a rejected code and a stream failure dismiss the progress dialog before
                    // onError.
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void submitZydjSP(SubmitZydjSPRequest request) {
        // Submission failures dismiss the dialog the same way submitYGDJ does.
        Disposable disposable = model.submitZydjSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.submitZydjSP(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSpfYgSignFiles(checkZiliaoZjjgRequest request) {
        // The two sign-file lookups share one request type, checkZiliaoZjjgRequest, and handle
        // errors identically, dismissing the dialog before onError.
        Disposable disposable = model.getSpfYgSignFiles(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getSpfYgSignFiles(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSpfTransSignFiles(checkZiliaoZjjgRequest request) {
        Disposable disposable = model.getSpfTransSignFiles(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.getSpfTransSignFiles(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void concordats() {
        // Takes no request and fetches data for view.concordats.
        Disposable disposable = model.concordats()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // On a non-SUCCESS code the dialog is dismissed here and then again in the
                        // error consumer, because the thrown MyException is routed there. Dismiss
                        // is therefore called twice on that path and once on a stream failure.
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.concordats(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        Disposable disposable = model.checkQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Same double-dismiss pattern as concordats: once before the throw, once in
                    // the error consumer.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.checkQuality(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void spfTransAgree(SpfTransAgreeRequest request) {
        Disposable disposable = model.spfTransAgree(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Follows the same code check and early dismiss as checkQuality, delivering to
                    // view.spfTransAgree on SUCCESS.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.spfTransAgree(bean);
                    }
                }, throwable -> {
                    // This failure path resets both the progress dialog and the view's own loading
                    // state before reporting the error; only this method and spfYugaoAgree do
                    // both.
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void spfYugaoAgree(SpfYugaoAgreeRequest request) {
        Disposable disposable = model.spfYugaoAgree(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Mirrors spfTransAgree for the advance-notice agreement, delivering to
                    // view.spfYugaoAgree on SUCCESS.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.spfYugaoAgree(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void newMortFace(NewMortFaceRequest request) {
        Disposable disposable = model.newMortFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A non-SUCCESS code dismisses the dialog before throwing, and the error
                    // consumer dismisses it again before onError; only a SUCCESS reply reaches
                    // view.newMortFace.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    } else {
                        view.newMortFace(bean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

}
