/*
 * Sends license, electronic-certificate, enterprise-list, application and face-check requests
 * through the inherited model and passes each outcome to the inherited view. Each public method
 * builds one Flowable from the model, composes it with RxScheduler.Flo_io_main(), and subscribes
 * with a result consumer and an error consumer. It then adds the Disposable to the inherited
 * mCompositeDisposable so that all pending requests can be disposed together. Result codes are
 * compared with ErrorCode.SUCCESS, and most failure codes are thrown as MyException so they reach
 * view.onError by the same path as transport errors.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.presenter;

import com.synero.yiwangtongapp.bean.request.ApplyZZZMRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicLicenseRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicRequest;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

public class LicensePresenter extends LicenseContract.Presenter {
    @Override
    public void getEL(ElectronicLicenseRequest mRequest) {
        Disposable ELSubscription = model.getEL(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    // A MyException thrown inside the result consumer makes RxJava cancel the
                    // subscription and hand the exception to the error consumer below, so a
                    // server-side failure code ends in view.onError just as a network error does.
                    // On success only getResult().getData() is forwarded.
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        view.getEL(baseResponseBean.getResult().getData());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Registering the subscription lets the composite dispose of it along with the others;
        // without this, clearing the composite would leave this request running.
        mCompositeDisposable.add(ELSubscription);
    }

    @Override
    public void getElectonic(ElectronicRequest mRequest) {
        Disposable getElectonicSubscription = model.getElectonic(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    // Three outcomes: SUCCESS passes the data on; ERROR_1 or ERROR_2 are shown as
                    // a message with both data and msg rather than as an error; any other code is
                    // thrown so that it lands in view.onError.
                    if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {

                        view.getElectonic(baseResponseBean.getResult().getData());

                    } else if (baseResponseBean.getResult().getError().equals(ErrorCode.ERROR_1.getCode()) || baseResponseBean.getResult().getError().equals(ErrorCode.ERROR_2.getCode())) {

                        view.showMessage(baseResponseBean.getResult().getData(), baseResponseBean.getResult().getMsg());

                    } else {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    }

                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(getElectonicSubscription);
    }

    @Override
    public void getElectonicList() {
        Disposable getElectonicListSubscription = model.getElectonicList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        view.getElectonicList(baseResponseBean.getResult().getData());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(getElectonicListSubscription);
    }


    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Unlike the other methods here, this one stops before building a request when no view is
        // attached, since it calls view.showLoading() straight away.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        CheckFaceRequest request = new CheckFaceRequest();
        request.setClient_name(client_name);
        request.setCred_no(cred_no);
        request.setImg_base64(img_base64);
        Disposable checkFaceSubscription = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // Both branches show the server's msg as a toast, and only SUCCESS goes on to
                    // ShowDetail. Nothing is thrown here, so a failure code does not reach
                    // onError.
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast(result.getResult().getMsg());
                        view.ShowDetail();
                    } else {
                        view.showToast(result.getResult().getMsg());
                    }
                    // The ProgressDialog singleton and the view's loading state are cleared on
                    // every outcome (success, failure code or thrown error), so neither stays on
                    // screen.
                    ProgressDialog.getInstance().dismiss();

                    view.hideLoading();
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                    view.onError(throwable);
                });

        mCompositeDisposable.add(checkFaceSubscription);
    }

    @Override
    public void geEnterprisList() {
        Disposable geEnterprisListSubscription = model.geEnterprisList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        // Unlike getEL and getElectonicList, this passes the whole response bean
                        // to the view rather than getResult().getData().
                        view.geEnterprisList(baseResponseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(geEnterprisListSubscription);
    }

    @Override
    public void applyZZZM(ApplyZZZMRequest mRequest) {
        Disposable applyZZZMSubscription = model.applyZZZM(mRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    if (!baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //如果请求状态失败，抛出自定义异常
                        throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                    } else {
                        // As in geEnterprisList, the full response bean goes to the view.
                        view.applyZZZM(baseResponseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(applyZZZMSubscription);
    }

}
