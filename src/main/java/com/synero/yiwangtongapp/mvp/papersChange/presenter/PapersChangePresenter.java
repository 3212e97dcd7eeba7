/*
 * Runs each contract call by building or taking a request, subscribing to the model's Flowable,
 * and checking the response status. It then hands the bean either to the matching View method or,
 * wrapped as a MyException, to view.onError. The model, view and mCompositeDisposable fields come
 * from BasePresenter, and every subscription is added to mCompositeDisposable so clearRequset can
 * cancel all outstanding calls at once. Seven of the nine calls pass the response on only when its
 * error code equals ErrorCode.SUCCESS. saveChangePapers and huiqianChangePapers pass it on unless
 * the code equals ErrorCode.ERROR_4. The model and view must be set before any call, since both
 * are used directly.
 */
package com.synero.yiwangtongapp.mvp.papersChange.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.getChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.huiqianChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.saveChangePapersRequest;
import com.synero.yiwangtongapp.mvp.papersChange.contract.PapersChangeContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class PapersChangePresenter extends PapersChangeContract.Presenter {

    @Override
    public void clearRequset() {
        // CompositeDisposable.clear disposes every held subscription but leaves the container
        // usable, so later calls still register and can be cleared again. A response still in
        // flight is dropped and reaches neither the view method nor onError.
        mCompositeDisposable.clear();
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {

        // Unlike the other calls, this one receives only the serial number and builds the request
        // itself. A null serial number is passed on without a check.
        InitRealEstateRegRequest initRealEstateRegRequest = new InitRealEstateRegRequest();
        initRealEstateRegRequest.setBdc_serial_no(bdc_serial_no);
        Disposable disposable = model.initRealEstateReg1(initRealEstateRegRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(initRealEstateRegResponseBaseResponseBean -> {
                    // A status other than SUCCESS becomes a thrown MyException carrying the
                    // server's code and message. RxJava catches an exception thrown from the
                    // success consumer, cancels the subscription and passes the exception to the
                    // error consumer, so it ends in view.onError just like a network failure. If
                    // getResult() or getError() is null, the resulting NullPointerException takes
                    // the same path.
                    if (initRealEstateRegResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.initRealEstateReg1(initRealEstateRegResponseBaseResponseBean);
                    } else {
                        throw new MyException(initRealEstateRegResponseBaseResponseBean.getResult().getError(),
                                initRealEstateRegResponseBaseResponseBean.getResult().getMsg());
                    }
                }, throwable -> {
                    // Transport failures and rejected statuses share this one path, so the view
                    // can tell them apart only by checking whether the throwable is a MyException.
                    view.onError(throwable);
                });
        // Without this registration, clearRequset could not cancel the call, and a late response
        // would still reach the view.
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void checkFace(CheckFaceRequest checkFaceRequest) {
        // Same pattern as initRealEstateReg1, except that the caller supplies the whole request.
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.checkFace(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest buuidRequest) {
        Disposable disposable = model.delBusinesses(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Only a SUCCESS code reaches view.delBusinesses, so the view can treat
                        // this callback as confirmation that the server accepted the request.
                        view.delBusinesses(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getOwner(OwnerRequest ownerRequest) {
        Disposable disposable = model.getOwner(ownerRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // The whole bean, list included, goes to the view. A payload list that is
                        // empty or null is forwarded without a check as long as the code is
                        // SUCCESS.
                        view.getOwner(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquity(EquityRequest equityRequest) {
        Disposable disposable = model.getEquity(equityRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getEquity(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest checkQualityRequest) {
        // Rejected quality checks arrive in view.onError as a MyException rather than through
        // view.checkQuality, so view.checkQuality only ever sees a SUCCESS code.
        Disposable disposable = model.checkQuality(checkQualityRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.checkQuality(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveChangePapers(saveChangePapersRequest request) {
        Disposable disposable = model.saveChangePapers(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The test is inverted: any code except ERROR_4 is forwarded, including
                    // SUCCESS and any other failure code. For example, a response whose code is
                    // neither SUCCESS nor ERROR_4 arrives at view.saveChangePapers, whereas
                    // getChangePapers would turn the same response into a MyException.
                    if (!bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        view.saveChangePapers(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getChangePapers(getChangePapersRequest request) {
        Disposable disposable = model.getChangePapers(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // This call requires SUCCESS, unlike saveChangePapers and
                        // huiqianChangePapers on either side of it.
                        view.getChangePapers(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void huiqianChangePapers(huiqianChangePapersRequest request) {
        Disposable disposable = model.huiqianChangePapers(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Same ERROR_4-only rejection as saveChangePapers. A bean with ERROR_4 becomes
                    // a MyException for view.onError, and every other code, SUCCESS or not,
                    // reaches view.huiqianChangePapers.
                    if (!bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        view.huiqianChangePapers(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(),
                                bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Registered like the others, so clearRequset also cancels a pending huiqianChangePapers
        // call.
        mCompositeDisposable.add(disposable);
    }
}
