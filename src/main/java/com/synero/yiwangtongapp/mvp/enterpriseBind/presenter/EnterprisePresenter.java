/*
 * Presenter for enterprise binding: each public method sends one request through the model, moves
 * the reply onto the main thread with RxScheduler.Flo_io_main(), and passes the parsed bean to the
 * matching view callback. A reply counts as success only when its result error code equals
 * ErrorCode.SUCCESS. Otherwise the list, save, delete and get calls throw MyException inside the
 * success consumer, which RxJava routes to the error consumer and so to view.onError. Every
 * subscription is added to mCompositeDisposable, and only checkFace checks for an attached view
 * and drives a loading indicator.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelEnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.EnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.SaveEnterpriseRequest;
import com.synero.yiwangtongapp.mvp.enterpriseBind.contract.EnterpriseContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

public class EnterprisePresenter extends EnterpriseContract.Presenter {
    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Returns before the loading indicator is shown or any request is built, because every
        // callback below dereferences view.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        CheckFaceRequest checkFaceRequest=new CheckFaceRequest();
        checkFaceRequest.setClient_name(client_name);
        checkFaceRequest.setCred_no(cred_no);
        checkFaceRequest.setImg_base64(img_base64);
        // The server message is toasted on both outcomes, and only a success also calls
        // ShowDetail. The progress dialog singleton and the view's loading state are cleared on
        // every path, including transport errors, so the indicator shown above is always taken
        // down.
        Disposable d = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast(bean.getResult().getMsg());
                        view.ShowDetail();
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.hideLoading();
                    view.onError(throwable);
                });
        // Keeping the Disposable in the shared composite lets it be disposed together with the
        // presenter's other pending requests.
        mCompositeDisposable.add(d);
    }
    @Override
    public void geEnterprisList() {
        Disposable d = model.geEnterprisList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.geEnterprisList(bean);
                    }  else {
                        // Throwing here instead of calling onError directly sends server
                        // rejections and network failures through the same error consumer below.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg() );
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(d);
    }

    @Override
    public void saveEnterprise(SaveEnterpriseRequest request) {
        Disposable d = model.saveEnterprise(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.saveEnterprise(bean);
                    }  else {
                        // The view first receives the failed bean itself, and the MyException
                        // thrown next also reaches view.onError, so a rejected save produces two
                        // view callbacks.
                        view.saveEnterpriseError(bean);
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg() );
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(d);
    }


    @Override
    public void delEnterprise(DelEnterpriseRequest request) {
        Disposable d = model.delEnterprise(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.delEnterprise(bean);
                    }  else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg() );
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(d);
    }

    @Override
    public void getEnterprise(EnterpriseRequest request) {
        Disposable d = model.getEnterprise(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getEnterprise(bean);
                    }  else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg() );
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(d);
    }



}
