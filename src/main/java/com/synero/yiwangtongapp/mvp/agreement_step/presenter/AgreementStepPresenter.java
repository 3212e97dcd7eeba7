/*
 * Connects the agreement-step view to its model: each presenter call starts one asynchronous
 * request and passes the response back to the view. Every method follows the same path: it builds
 * or forwards a request, calls the matching model method and applies RxScheduler.Flo_io_main(). It
 * then checks the response's result code before calling the view callback. A rejected code becomes
 * a MyException thrown inside the success consumer, which RxJava 2 routes to the error consumer,
 * so business and transport failures both reach view.onError. The model, view and
 * mCompositeDisposable come from the base presenter, and every subscription is added to that
 * composite so that clearRequset can cancel whatever is still pending.
 */
package com.synero.yiwangtongapp.mvp.agreement_step.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.HuiqianRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.PersonFinanceRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SubmitFinanceRequest;
import com.synero.yiwangtongapp.mvp.agreement_step.contract.AgreementStepContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * Nothing here serialises calls, so two requests started back to back may answer in either order.
 * The view must not assume that callbacks arrive in the order the methods were called.
 */
public class AgreementStepPresenter extends AgreementStepContract.Presenter{
    @Override
    public void getBankList() {

        // The returned Disposable is kept so it can be cancelled later, rather than being left to
        // run on its own.
        Disposable subscribe = model.getBankList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Any code other than SUCCESS counts as failure, and the bean is then never
                    // shown to the view. If getError() returned null, the equals call would throw
                    // a NullPointerException, which also ends up in view.onError.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Throwing from the success consumer is how this class reports business
                        // errors. RxJava 2 catches the exception, cancels the upstream and calls
                        // the error consumer below, so view.onError receives the server's code and
                        // message.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // This line is reached only when the code equals SUCCESS, so the view callback
                    // may assume the request succeeded.
                    view.getBankList(bean);
                }, throwable -> view.onError(throwable));

        // Registering the subscription lets clearRequset dispose it, so this callback cannot reach
        // the view after clearRequset has run.
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getSkjgList() {

        // This follows the same no-argument pattern as getBankList; only the model call and the
        // view callback differ.
        Disposable subscribe = model.getSkjgList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getSkjgList(bean);
                }, throwable -> view.onError(throwable));

        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getEquity(String property_no) {
        // The argument is sent unchanged as FILE_ID, with no check for null or empty values, so
        // whatever the caller passes goes straight to the model.
        EquityRequest equityRequest = new EquityRequest();
        equityRequest.setFILE_ID(property_no);
        Disposable disposable = model.getEquity(equityRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getEquity(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getConcordatStep(ConcordatStepRequest request) {
        // The caller builds the request and the presenter forwards it as is; the only thing it
        // filters is the response code.
        Disposable disposable = model.getConcordatStep(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getConcordatStep(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveConcordat(SaveConcordatRequest1 request) {
        // A save uses the same check as a read: a non-success code goes to view.onError, and
        // view.saveConcordat runs only on success. The view learns the outcome only through one of
        // these two callbacks.
        Disposable disposable = model.saveConcordat(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.saveConcordat(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void createMatchCode(CreateMatchCodeRequset request) {
        // This uses the standard SUCCESS check, so view.createMatchCode only ever receives
        // accepted responses.
        Disposable disposable = model.createMatchCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.createMatchCode(bean);


                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void buyerLinkToBiz(LinkToBizRequest request) {
        // This uses the standard SUCCESS check before view.buyerLinkToBiz.
        Disposable disposable = model.buyerLinkToBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.buyerLinkToBiz(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void sendConcordat(SendConcordatRequest request) {
        Disposable disposable = model.sendConcordat(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Unlike most methods here, only ERROR_4 counts as failure. A response whose
                    // code is neither SUCCESS nor ERROR_4 is still handed to view.sendConcordat,
                    // so that callback must read the result code itself.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.sendConcordat(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);


    }

    @Override
    public void getHetongPdf(GetPdfRequest request) {
        // The response is handed to view.getHetongPdf unchanged; any use of the document contents
        // is left to the view.
        Disposable disposable = model.getHetongPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getHetongPdf(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getDkfsList() {
        // This is a no-argument lookup like getBankList and is checked against SUCCESS in the same
        // way.
        Disposable disposable = model.getDkfsList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getDkfsList(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);


    }

    @Override
    public void clearRequset() {
        // clear disposes every subscription added so far, so pending responses are dropped and
        // neither their success nor their error consumers run. Unlike dispose, clear leaves the
        // composite usable, so later calls still register normally.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCredType() {
        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getCredType(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // This uses the standard SUCCESS check; a rejected face check arrives as a MyException in
        // view.onError, not through view.checkFace.
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.checkFace(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        // A refused delete shows up as view.onError rather than as a delBusinesses callback,
        // because it goes through the same SUCCESS check.
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.delBusinesses(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getReportForTransReg(BuuidRequest request) {
        // This takes the same BuuidRequest type as delBusinesses and getFileReportForBiz but calls
        // a different model method.
        Disposable disposable = model.getReportForTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getReportForTransReg(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getFileReportForBiz(BuuidRequest request) {
        // This uses the standard SUCCESS check before view.getFileReportForBiz.
        Disposable disposable = model.getFileReportForBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getFileReportForBiz(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void delQlr(BuuidRequest request) {
        // As with delBusinesses, only a SUCCESS code produces the view.delQlr callback.
        Disposable disposable = model.delQlr(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.delQlr(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void concordatHuiqian(HuiqianRequest request) {
        Disposable disposable = model.concordatHuiqian(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // This applies the same ERROR_4-only rule as sendConcordat: any other code,
                    // including non-success ones, is passed to showHuiQianResult, whose name
                    // differs from the model method's.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.showHuiQianResult(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getPersonFinance(PersonFinanceRequest request) {
        // This uses the standard SUCCESS check before view.getPersonFinance.
        Disposable disposable = model.getPersonFinance(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.getPersonFinance(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);


    }

    @Override
    public void submitFinance(SubmitFinanceRequest request) {
        // A submission that the server rejects reaches view.onError as a MyException; only
        // accepted ones reach view.submitFinance.
        Disposable disposable = model.submitFinance(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.submitFinance(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);


    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // This uses the standard SUCCESS check before view.checkQuality.
        Disposable disposable = model.checkQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.checkQuality(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);



    }

    @Override
    public void downloadCcdPdf(BuuidRequest request) {
        // The result is passed to view.downloadCcdPdf only after the SUCCESS check; any use of the
        // returned PDF data is left to the view.
        Disposable disposable = model.downloadCcdPdf(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.downloadCcdPdf(bean);

                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }
}
