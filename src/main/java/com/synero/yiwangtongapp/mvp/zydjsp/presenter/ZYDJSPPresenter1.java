/*
 * Presenter that turns each screen request into one asynchronous call on the inherited model and
 * reports the outcome to the inherited view. Every call follows the same path: it builds or
 * receives a request object, calls the matching model method, composes it with
 * RxScheduler.Flo_io_main(), and checks the result's error code in the success consumer. It then
 * forwards the bean to a view callback or sends the failure to view.onError. Each subscription's
 * Disposable goes into the shared mCompositeDisposable, which clearRequset empties to drop every
 * pending call at once. The acceptance rule differs in editTransReg, agreeSignment, checkSFK and
 * getShenFenZhengMing, and several submit and back calls also dismiss the ProgressDialog singleton
 * on failure.
 */
package com.synero.yiwangtongapp.mvp.zydjsp.presenter;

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
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPOLDRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.mvp.zydjsp.contract.ZYDJSPContract1;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ALogger;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * Uses model, view, mCompositeDisposable and isViewAttached from ZYDJSPContract1.Presenter, none
 * of which is declared here. Every method dereferences model and, in its callbacks, view, so both
 * must already be set when any method is called.
 */
public class ZYDJSPPresenter1 extends ZYDJSPContract1.Presenter {
    @Override
    public void getGYFS() {
        // Returning here means no model call is made and nothing is added to mCompositeDisposable.
        // A call made while no view is attached is dropped, not queued; only this method,
        // initRealEstateReg1 and getRealEstateReg have this guard.
        if (!isViewAttached()) return;

        Disposable disposable = model.getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    // A bean counts as successful only when getResult().getError() equals
                    // ErrorCode.SUCCESS.getCode(). equals is called on the server value, so a null
                    // error code throws a NullPointerException inside this consumer, and RxJava
                    // hands that to the error consumer below as well.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Throwing from the success consumer is how a server-level failure joins
                        // the transport-failure path. RxJava cancels the subscription and passes
                        // the MyException, carrying the error code and message, to the error
                        // consumer, so the view sees both kinds of failure only through onError.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getGYFS(bean);

                }, throwable -> {
                    view.onError(throwable);
                });

        // Registering the Disposable is what lets clearRequset cancel this call together with
        // every other call made by this presenter.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        if (!isViewAttached()) return;

        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        // The lookup is keyed by the serial number alone, while getRealEstateReg below keys its
        // request by b_uuid instead.
        request.setBdc_serial_no(bdc_serial_no);

        Disposable disposable = model.initRealEstateReg1(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.initRealEstateReg1(bean);

                }, throwable -> {
                    view.onError(throwable);
                    // Logging runs after view.onError, so a failure is both reported to the view
                    // and written to the log with the throwable's message. getMessage can be null
                    // for exceptions created without a message.
                    ALogger.e("111", throwable.getMessage());
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getRealEstateReg(String b_uuid) {
        if (!isViewAttached()) return;

        RealEstateRegRequest request = new RealEstateRegRequest();
        request.setB_uuid(b_uuid);

        Disposable disposable = model.getRealEstateReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getRealEstateReg(bean);

                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPdf(GetPdfRequest request) {
        // Unlike the three methods above, this and every later method subscribes without checking
        // isViewAttached. Where a request is taken, it comes ready-made from the caller and is
        // passed to the model unchanged.
        Disposable disposable = model.getPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getPdf(bean);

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
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // For status "2" a success code is not enough: the data's post_to_bdc_result
                    // must also be 0. For example, status "2" with post_to_bdc_result 1 throws
                    // below and ends in view.onError, while status "1" with the same bean goes
                    // straight to view.saveTransReg. A null status id or null data throws a
                    // NullPointerException here, which also ends in view.onError.
                    if (request.getStatus_id().equals("2")) {
                        if (bean.getResult().getData().getPost_to_bdc_result() == 0) {
                            view.saveTransReg(bean);
                        } else {
                            // A plain Exception is thrown instead of MyException, so the error
                            // consumer receives only the server message, with no error code
                            // attached, even though the error code itself was success.
                            throw new Exception(bean.getResult().getMsg());
                        }
                    } else {
                        view.saveTransReg(bean);
                    }


                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // Every method in this class adds its subscription to mCompositeDisposable, so clearing it
        // is the single step that drops all outstanding calls together. Results of those calls are
        // then no longer passed to the view.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        // Needs no request object: like concordats, it only fetches, checks the code and forwards.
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
    public void setTransReg(setTransRegRequest request) {

        Disposable disposable = model.setTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // The bean is passed to the view unchanged. Apart from saveTransReg, the
                    // presenter never reads any data field itself, only the result's error code
                    // and message.
                    view.setTransReg(bean);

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
                    }

                    view.getTransReg(bean);

                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setZydjSP(setZydjSPRequest request) {
        Disposable disposable = model.setZydjSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // The setZydjSP and getZydjSP pair follow the plain success-or-onError rule,
                    // with no ProgressDialog handling on either path.
                    view.setZydjSP(bean);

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
                    }

                    view.getZydjSP(bean);

                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void setYGDJ(setYGDJRequest request) {

    }

    @Override
    public void getYGDJ(getYGDJRequest request) {
        Disposable disposable = model.getYGDJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // A failed read leaves any progress dialog untouched here, unlike submitYGDJ
                    // and backYGDJ below, which dismiss it in their error consumers.
                    view.getYGDJ(bean);

                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void submitYGDJ(SubmitYGDJRequest request) {
        Disposable disposable = model.submitYGDJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.submitYGDJ(bean);

                }, throwable -> {
                    // The ProgressDialog singleton is dismissed before view.onError on any
                    // failure, including the MyException thrown above. On success this method does
                    // not dismiss it.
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

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.backYGDJ(bean);

                }, throwable -> {
                    // Same failure handling as submitYGDJ: the dialog is dismissed first, then the
                    // view is told about the throwable.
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

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.backSP(bean);

                }, throwable -> {
                    // backSP dismisses the dialog only on the failure path, matching backYGDJ and
                    // submitYGDJ.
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

                    // Only a result whose error code equals ErrorCode.ERROR_4 counts as a failure
                    // here. Every other code, success or not, is forwarded to view.editTransReg,
                    // so the view receives beans that may carry non-success codes.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.editTransReg(bean);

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
                    // Only a success code reaches view.getShenFenZhengMing, and any other code is
                    // dropped without a callback. The error consumer below is empty, so transport
                    // failures and exceptions are absorbed as well, and the view gets no call when
                    // this request fails.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getShenFenZhengMing(bean);
                    }




                }, throwable -> {

                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getHeTongFromBDCtoTrans(BuuidRequest request) {

        Disposable disposable = model.getHeTongFromBDCtoTrans(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // getHeTongFromBDCtoTrans uses the standard rule: a non-success code becomes a
                    // MyException and reaches view.onError, never view.getHeTongFromBDCtoTrans.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getHeTongFromBDCtoTrans(bean);

                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void zydjSign(ZydjSPSignRequest request) {
        Disposable disposable = model.zydjSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // The result is delivered through view.zydjSPSign, so the presenter method and
                    // the view callback have different names.
                    view.zydjSPSign(bean);

                }, throwable -> {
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
                    }

                    // ygdjSign delivers through the view method of the same name, unlike zydjSign
                    // above.
                    view.ygdjSign(bean);

                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {

        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    // checkFace, getQSDJForTransReg, getReportForTransReg, getFileReportForBiz and
                    // delBusinesses all use the plain success check with no progress dialog
                    // handling and no attachment guard.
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
    public void getQSDJForTransReg(BuuidRequest request) {

        Disposable disposable = model.getQSDJForTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // Forwarded only after the success check, so view.getQSDJForTransReg never
                    // sees a failing code.
                    view.getQSDJForTransReg(bean);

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
                    }

                    // The same BuuidRequest type also feeds getShenFenZhengMing,
                    // getHeTongFromBDCtoTrans and the two file or report calls, so one request
                    // built by the caller can be reused across them.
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
    public void delBusinesses(BuuidRequest request) {

        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // Reached only for a success code; a failed delete goes to view.onError with
                    // the server's code and message inside the MyException.
                    view.delBusinesses(bean);

                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


    //同意授权
    @Override
    public void agreeSignment(AgreeSignmentRequest request) {
        Disposable disposable = model.agreeSignment(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    // Same rule as editTransReg: only ErrorCode.ERROR_4 is treated as a failure,
                    // and every other code is passed to view.agreeSignment.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.agreeSignment(bean);

                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void chooseFamily(ChooseFamilyRequest request) {
        Disposable disposable = model.chooseFamily(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // chooseFamily reaches the view only on success and has no dialog handling.
                    view.chooseFamily(bean);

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

                    // checkSFK accepts exactly two codes, ErrorCode.ERROR_1 and ErrorCode.ERROR_3,
                    // and throws for every other code. A result carrying ErrorCode.SUCCESS is
                    // therefore treated as a failure unless it equals one of those two, and
                    // view.checkSFK must tell the two accepted outcomes apart from the bean.
                    if (!(bean.getResult().getError().equals(ErrorCode.ERROR_1.getCode()))
                            && !(bean.getResult().getError().equals(ErrorCode.ERROR_3.getCode()))) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.checkSFK(bean);

                }, throwable -> {
                    // On any rejected code or transport failure the dialog is dismissed before the
                    // view hears of the error.
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void submitZydjSP(SubmitZydjSPOLDRequest request) {
        Disposable disposable = model.submitZydjSP(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {

                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The result goes to view.submitZydj, not a callback named after submitZydjSP.
                    // A failure dismisses the dialog below before calling onError.
                    view.submitZydj(bean);

                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void concordats() {
        Disposable disposable = model.concordats()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Dismissing before the throw means the error consumer dismisses again for
                        // the same failure. ProgressDialog dismiss is therefore reached twice for
                        // a non-success code and once for a transport failure.
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.concordats(bean);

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
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Same double dismissal as concordats: once here and once more in the
                        // error consumer when a non-success code is thrown.
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkQuality(bean);

                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
