/*
 * Runs the query-condition screen's requests through the inherited model and delivers the results
 * to the inherited view: two list loads, a tax lookup, a face check and three record queries. Each
 * method composes its Flowable with RxScheduler.Flo_io_main(), subscribes with a result consumer
 * and an error consumer, and adds the Disposable to mCompositeDisposable. Failure codes are mostly
 * thrown as MyException so that the error consumer handles them. The three record queries also
 * write a search tag through SharedPreferencesUtil.setSearchData on both the success path and the
 * error path.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.presenter;

import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.QueryConditionContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;


public class QueryConditionPresenter extends QueryConditionContract.Presenter {

    @Override
    public void geteuq() {
        // Loading is shown before subscribing and hidden in both consumers. On a failure code the
        // thrown MyException is routed to the error consumer, which hides the loading state there.
        view.showLoading();

        Disposable getTaxSubscription = model.geteuq()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        view.ShowList(baseResponseBean.getResult().getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(getTaxSubscription);
    }

    @Override
    public void GetRegisterBQPrintBDCALL() {
        view.showLoading();

        Disposable getTaxSubscription = model.GetRegisterBQPrintBDCALL()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        // Same pattern as geteuq, but the data goes to ShowBAList.
                        view.ShowBAList(baseResponseBean.getResult().getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(getTaxSubscription);
    }

    @Override
    public void getTax(TaxRequest mRequest) {
        view.showLoading();

        Disposable getTaxSubscription = model.getTax(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    // A failure code is not thrown here. Its msg is shown through view.showError,
                    // and only errors raised by the stream itself reach onError.
                    if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {

                        view.getTax(baseResponseBean.getResult().getData());

                    } else {

                        view.showError(baseResponseBean.getResult().getMsg());

                    }

                }, throwable -> {

                    view.onError(throwable);
                });
        // This is added to the composite like the rest, so it is disposed of along with them.
        mCompositeDisposable.add(getTaxSubscription);
    }


    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Returns when no view is attached. Unlike LicensePresenter.checkFace, this version shows
        // no loading state and dismisses no ProgressDialog.
        if (!isViewAttached()) {
            return;
        }
        CheckFaceRequest request = new CheckFaceRequest();
        request.setClient_name(client_name);
        request.setCred_no(cred_no);
        request.setImg_base64(img_base64);
        Disposable checkFaceSubscription = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // Both branches toast the server's msg, and only SUCCESS goes on to
                    // ShowDetail.
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast(result.getResult().getMsg());
                        view.ShowDetail();
                    } else {
                        view.showToast(result.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });

        mCompositeDisposable.add(checkFaceSubscription);
    }

    @Override
    public void GetRegisterBQPrint(RegisterBQPrintRequest mRequest) {
        Disposable GetRegisterBQPrintSubscription = model.GetRegisterBQPrint(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        // The tag GR_BDC_ZM is written here on success and again in the error
                        // consumer, so it is recorded however the request ends, including when a
                        // failure code is thrown.
                        SharedPreferencesUtil.setSearchData("GR_BDC_ZM");
                        view.GetRegisterBQPrint(baseResponseBean);
                    }
                }, throwable -> {
                    // Only the error path dismisses the ProgressDialog singleton; the success path
                    // does not touch it.
                    ProgressDialog.getInstance().dismiss();
                    SharedPreferencesUtil.setSearchData("GR_BDC_ZM");
                    view.onError(throwable);
                });
        mCompositeDisposable.add(GetRegisterBQPrintSubscription);
    }

    @Override
    public void GetBdcRegBookInfo(BdcRegBookInfoRequest mRequest) {
        Disposable GetBdcRegBookInfoSubscription = model.GetBdcRegBookInfo(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        // As in GetRegisterBQPrint, GR_BDC_DJ is stored on success and in the
                        // error consumer, so it is recorded on both outcomes.
                        SharedPreferencesUtil.setSearchData("GR_BDC_DJ");
                        view.GetBdcRegBookInfo(baseResponseBean);
                    }
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    SharedPreferencesUtil.setSearchData("GR_BDC_DJ");
                    view.onError(throwable);
                });
        mCompositeDisposable.add(GetBdcRegBookInfoSubscription);
    }

    @Override
    public void getbdc(GetBDCRequest mRequest) {
        Disposable getbdcSubscription = model.getbdc(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    // BDC_ZK is stored before the code check. A failure code therefore writes it
                    // here and again in the error consumer once the MyException is routed there.
                    SharedPreferencesUtil.setSearchData("BDC_ZK");
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        view.getbdc(baseResponseBean);
                    }
                }, throwable -> {
                    // This error path also calls hideLoading, which the error paths of the other
                    // two record queries do not.
                    ProgressDialog.getInstance().dismiss();
                    SharedPreferencesUtil.setSearchData("BDC_ZK");
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(getbdcSubscription);
    }
}
