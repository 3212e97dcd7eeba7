/*
 * Presenter for the mortgage screens that turns each view request into a model call, runs it
 * through the RxScheduler.Flo_io_main transformer and hands the result back to the view. Almost
 * every method has the same shape: it subscribes, compares the response's result error code with
 * ErrorCode.SUCCESS, and on a match passes the bean (or only its data) to the view callback of the
 * same purpose. On any other code it throws MyException inside the success lambda, which RxJava
 * routes to the error lambda and so to view.onError. Every subscription goes into the shared
 * mCompositeDisposable, which clearRequset empties. Some methods also hide the view's loading
 * state or dismiss the singleton ProgressDialog on some or all paths.
 */
package com.synero.yiwangtongapp.mvp.mortgage.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.MortSignRequest;
import com.synero.yiwangtongapp.bean.request.MortZYSignRequest;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SaveMortgageRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageMMRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageZYRequest;
import com.synero.yiwangtongapp.bean.request.SubBankRequest;
import com.synero.yiwangtongapp.bean.request.SubbranchListRequest;
import com.synero.yiwangtongapp.bean.request.getBankTplFileRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListRequest;
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

/**
 * Holds no state of its own and relies on model, view and mCompositeDisposable inherited from
 * MortgageContract.Presenter. Calls can overlap freely, because each one creates an independent
 * subscription.
 */
public class MortagagePresenter extends MortgageContract.Presenter {
    @Override
    public void clearRequset() {
        // clear() disposes every pending subscription but keeps the container usable, unlike
        // dispose(). The presenter can therefore issue new requests after clearRequset, and any
        // reply still in flight never reaches the view.
        mCompositeDisposable.clear();
    }

    @Override
    public void geteuq() {
        // Takes no request argument and is the only method here that passes just the result's data
        // list to the view instead of the whole bean.
        Disposable disposable = model.geteuq()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Every method starts with this string comparison of the result error code. If
                    // getError() returned null, the equals call would throw NullPointerException
                    // inside this lambda, and that exception would end up in the same error lambda
                    // as a failure reported by the server.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.ShowList(bean.getResult().getData());
                    } else {
                        // Throwing here instead of calling view.onError directly sends both
                        // server-reported failures and transport failures through one error path.
                        // RxJava catches an exception thrown in the success lambda, cancels the
                        // upstream and passes the exception to the error lambda below.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    // Receives network, parsing and MyException failures alike, so the view must
                    // tell them apart by type if it cares.
                    view.onError(throwable);
                });
        // Registering the subscription is what lets clearRequset cancel it. If a method left this
        // step out, its callback could still fire after the presenter had been cleared.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void RealDoCheck(RealDoCheckRequest request) {
        // Checks at two levels: the outer result error string must equal the success code, and
        // then the integer error inside the data must be 0 or 2. Both must pass before
        // view.RealDoCheck runs.
        Disposable disposable = model.RealDoCheck(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // check codes 0 and 2 are both accepted
                        if (bean.getResult().getData().getError() == 0 || bean.getResult().getData().getError() == 2) {
                            // Passes the whole bean so the view can still read which accepted
                            // inner code, 0 or 2, came back.
                            view.RealDoCheck(bean);
                        } else {
                            // Any other inner code, for example 1, becomes a plain Exception that
                            // carries only the inner message, not MyException. view.onError
                            // therefore receives no error code for this case, unlike an outer
                            // failure.
                            throw new Exception(bean.getResult().getData().getMsg());
                        }
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSubbranchList(SubbranchListRequest request) {
        // Same success-check pattern, with the full bean passed to view.getSubbranchList. Nothing
        // here touches a loading indicator, so hiding one is up to the view.
        Disposable disposable = model.getSubbranchList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getSubbranchList(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getBankAmList(BankAmListRequest request) {
        // The request type is imported from the response package but is used here only as the
        // argument to model.getBankAmList. The response handling is identical to the other list
        // lookups.
        Disposable disposable = model.getBankAmList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getBankAmList(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getOwner(OwnerRequest request) {
        // Plain pattern: on success the full bean goes to view.getOwner, and any failure ends in
        // view.onError.
        Disposable disposable = model.getOwner(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getOwner(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMortgageZY(MortgageZYRequset request) {
        // Plain pattern for the ZY mortgage lookup; the bean goes unchanged to view.getMortgageZY.
        Disposable disposable = model.getMortgageZY(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getMortgageZY(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        // The only method that builds its own request. It takes a bare serial number from the
        // caller so the view does not have to construct InitRealEstateRegRequest.
        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        // Only bdc_serial_no is set, so every other field of the request keeps the default the
        // request class gives it.
        request.setBdc_serial_no(bdc_serial_no);
        Disposable disposable = model.initRealEstateReg1(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.initRealEstateReg1(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        // Uses BuuidRequest, the same request type as delQlr, but calls a different model endpoint
        // and reports to view.delBusinesses.
        Disposable disposable = model.delBusinesses(request)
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
    public void saveMortgage(SaveMortgageRequest request) {
        // On success the view's loading state is left alone, so view.saveMortgage is expected to
        // end it itself.
        Disposable disposable = model.saveMortgage(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.saveMortgage(bean);
                    } else {
                        // Hides loading before throwing. The error lambda then calls hideLoading
                        // again, so a server-reported failure runs it twice and the view's
                        // hideLoading must tolerate repeated calls.
                        view.hideLoading();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    // This covers transport failures, which never pass through the else branch
                    // above and so get their only hideLoading call here.
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // Plain pattern for the face check. The view gets the whole bean on success, and no dialog
        // or loading state is touched.
        Disposable disposable = model.checkFace(request)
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
    public void getLoanMM(LoanMMRequest request) {
        // Plain pattern; the full bean goes to view.getLoanMM.
        Disposable disposable = model.getLoanMM(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getLoanMM(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveLoanJ(SaveLoanJRequest request) {
        // Same loading handling as saveMortgage: untouched on success, hidden once in the else
        // branch and again in the error lambda for a server-reported failure.
        Disposable disposable = model.saveLoanJ(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.saveLoanJ(bean);
                    } else {
                        view.hideLoading();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveLoanY(SaveLoanYRequest request) {
        // Mirrors saveLoanJ exactly except for the model call and the view callback, so a change
        // to one save flow usually belongs in all three.
        Disposable disposable = model.saveLoanY(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.saveLoanY(bean);
                    } else {
                        view.hideLoading();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void sendLoan(SendLoanRequest request) {
        // Plain pattern with no loading or dialog handling, unlike the three save methods.
        Disposable disposable = model.sendLoan(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.sendLoan(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void createMatchCode(CreateMatchCodeRequset request) {
        // Plain pattern; the whole bean reaches view.createMatchCode on success.
        Disposable disposable = model.createMatchCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.createMatchCode(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void buyerLinkToBiz(LinkToBizRequest request) {
        // Plain pattern; the whole bean reaches view.buyerLinkToBiz on success.
        Disposable disposable = model.buyerLinkToBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.buyerLinkToBiz(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void sendMessageZY(SendMessageZYRequest request) {
        Disposable disposable = model.sendMessageZY(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.sendMessageZY(bean);
                    } else {
                        // The ProgressDialog singleton is dismissed only when the server reports
                        // failure. On success the dialog stays up for view.sendMessageZY to
                        // handle, and on a transport error the error lambda does not dismiss it.
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void sendMessageMM(SendMessageMMRequest request) {
        Disposable disposable = model.sendMessageMM(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.sendMessageMM(bean);
                    } else {
                        // Same partial dismissal as sendMessageZY: only the else branch closes the
                        // dialog.
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void doVerify(DoVerifyRequest request) {
        Disposable disposable = model.doVerify(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // From here on, every method dismisses the ProgressDialog singleton on all
                        // three paths, before it calls the view. The dialog is therefore already
                        // gone when the view reacts to success or failure.
                        ProgressDialog.getInstance().dismiss();
                        view.doVerify(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    // Dismisses again for transport errors. A server-reported failure reaches this
                    // point too, so dismiss runs twice in that case.
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getBankTplFile(getBankTplFileRequest request) {
        Disposable disposable = model.getBankTplFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        // Like geteuq, passes only the result's data, not the whole bean, to the
                        // view.
                        view.getBankTplFile(bean.getResult().getData());
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMMBankList() {
        // Takes no request, like geteuq, and reports to a view callback named getMMBank rather
        // than getMMBankList.
        Disposable disposable = model.getMMBankList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.getMMBank(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSubBankList(SubBankRequest request) {
        // The success callback is view.getSubBank, which also differs from the method name. Dialog
        // handling is the same as in getMMBankList.
        Disposable disposable = model.getSubBankList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.getSubBank(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMMAgreement(MMAgreementRequest request) {
        // Same three-path dismissal as the methods above; the whole bean goes to
        // view.getMMAgreement.
        Disposable disposable = model.getMMAgreement(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.getMMAgreement(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void mortSign(MortSignRequest request) {
        // Same dismissal pattern; the signing result bean goes unchanged to view.mortSign.
        Disposable disposable = model.mortSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.mortSign(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // Same dismissal pattern for the quality check; the full bean reaches view.checkQuality.
        Disposable disposable = model.checkQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.checkQuality(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delQlr(BuuidRequest request) {
        // Shares BuuidRequest with delBusinesses but also dismisses the ProgressDialog on every
        // path, which delBusinesses does not do.
        Disposable disposable = model.delQlr(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.delQlr(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void mortZYSign(MortZYSignRequest request) {
        // Last of the dismissal-pattern methods. It mirrors mortSign except for the model call and
        // the view callback.
        Disposable disposable = model.mortZYSign(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.mortZYSign(bean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
