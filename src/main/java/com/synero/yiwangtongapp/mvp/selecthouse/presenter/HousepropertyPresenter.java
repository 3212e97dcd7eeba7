/*
 * Turns each model call into a subscription that delivers the server's answer to the view. Each
 * subscription applies the RxScheduler.Flo_io_main() transformer, checks the result code inside
 * BaseResponseBean, hands the bean or its data to the matching view method, and sends any failure
 * to view.onError. The model, view and mCompositeDisposable fields are inherited, and every
 * subscription is added to mCompositeDisposable so all of them can be disposed together. Code
 * checks follow three rules. Most methods reject anything but ErrorCode.SUCCESS. checkConcordat,
 * checkChangePapers and selectLoanForConcordat reject only ERROR_4. checkFace rejects nothing and
 * shows the message as a toast instead.
 */
package com.synero.yiwangtongapp.mvp.selecthouse.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckPapersRequest;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.verfFcRequest;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

public class HousepropertyPresenter extends HousepropertyContract.Presenter {
    @Override
    public void geteuq() {
        Disposable disposable = model.geteuq()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Throwing inside the success consumer is how a server-side error reaches
                    // view.onError: RxJava's lambda subscriber catches the exception, cancels the
                    // upstream and passes it to the error consumer. A null error code ends there
                    // too, as a NullPointerException from calling equals on it.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    // Only the unwrapped data list goes to ShowList, not the whole bean as in the
                    // other methods.
                    view.ShowList(bean.getResult().getData());
                }, throwable -> {
                    view.onError(throwable);
                });
        // Keeping the Disposable in the composite lets it be cancelled together with the other
        // subscriptions; nothing in this method disposes it.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void RealDoCheck(RealDoCheckRequest realDoCheckRequest) {
        Disposable disposable = model.RealDoCheck(realDoCheckRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // A successful call still carries its own code inside the data: both 0 and 2
                    // go to view.RealDoCheck, so the view must tell them apart. Any other value,
                    // say 1, becomes a plain Exception holding the data's message, which is not a
                    // MyException and so brings no error code into onError.
                    if(bean.getResult().getData().getError() == 0 || bean.getResult().getData().getError() == 2) {
                        view.RealDoCheck(bean);
                    }else  {
                        throw new Exception(bean.getResult().getData().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void verfFc(verfFcRequest request) {
        Disposable disposable = model.verfFc(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.verfFc(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkConcordat(BuuidRequest buuidRequest) {
        Disposable disposable = model.checkConcordat(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only ERROR_4 counts as a failure here; a bean with any other code, success
                    // or not, is passed to view.checkConcordat, which therefore has to read the
                    // code itself.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                       throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkConcordat(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkChangePapers(CheckPapersRequest request) {
        Disposable disposable = model.checkChangePapers(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Same rule as checkConcordat: only ERROR_4 is routed to onError, and every
                    // other code reaches view.checkChangePapers.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkChangePapers(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void selectLoanForConcordat(BuuidRequest buuidRequest) {
        Disposable disposable = model.selectLoanForConcordat(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Same ERROR_4-only rule, so view.selectLoanForConcordat also receives beans
                    // with non-success codes.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.selectLoanForConcordat(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void buyerLinkToBiz(LinkToBizRequest request) {
        Disposable disposable = model.buyerLinkToBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.buyerLinkToBiz(bean);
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
                    // The progress dialog is closed on every path: before throwing on a
                    // non-success code, before handing a success to the view, and again in the
                    // error consumer.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    ProgressDialog.getInstance().dismiss();
                    view.doVerify(bean);
                }, throwable -> {
                    // Covers failures that never reach the success consumer, such as a request
                    // that fails outright, so the dialog is not left open.
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Returns before showLoading and before any request is built, so a detached view gets no
        // loading indicator and no call is made.
        if (!isViewAttached()) {
            //isViewAttached():view是否与presenter建立连接
            return;
        }
        view.showLoading();

        // Builds the request from the three arguments here, unlike the other methods, which
        // receive a ready request object.
        CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
        checkFaceRequest.setClient_name(client_name);
        checkFaceRequest.setCred_no(cred_no);
        checkFaceRequest.setImg_base64(img_base64);
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    //判断返回值
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Both branches show the server message as a toast; only a SUCCESS code
                        // also calls ShowDetail. No failure code is thrown, so server-side
                        // rejections never reach onError.
                        view.showToast(bean.getResult().getMsg());
                        view.ShowDetail();
                    }else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    // Hides both the ProgressDialog and the view's own loading indicator, matching
                    // the showLoading call made before the request.
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                }, throwable -> {
                    // A failed request also hides both indicators before reporting, so the loading
                    // state does not outlive the call.
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquity(EquityRequest request) {
        Disposable disposable = model.getEquity(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Strict SUCCESS rule as in geteuq, but the whole bean goes to the view rather
                    // than just its data.
                    view.getEquity(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getHouseCheckCode(HouseCheckCodeRequest request) {
        Disposable disposable = model.getHouseCheckCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getHouseCheckCode(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquitiesBDC() {
        Disposable disposable = model.getEquitiesBDC()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Passes the whole bean with its list, unlike geteuq, which passes only the
                    // unwrapped data.
                    view.getEquitiesBDC(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
