/*
 * Runs each agreement-removal operation for the detail screen. It takes the Flowable from the
 * model, applies RxScheduler.Flo_io_main and subscribes, then hands the response to the view
 * method of the same name only when its error code equals ErrorCode.SUCCESS. Any other code is
 * thrown as a MyException inside the success consumer, which RxJava routes to the error consumer.
 * As a result, the view sees server-side failures and transport failures alike through onError.
 * Every subscription is kept in mCompositeDisposable so that clearRequset can cancel whatever is
 * still pending.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.RemoveHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.getCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.initCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.saveCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RemoveHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.initCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.saveCcdRemoveResponse;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.contract.DeleteAgreementContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class DeleteAgreementPresenter extends DeleteAgreementContract.Presenter {

    @Override
    public void clearRequset(){
        // CompositeDisposable.clear disposes every stored subscription but leaves the container
        // usable, so requests started after clearing are still tracked and can be cleared later.
        mCompositeDisposable.clear();
    }

    @Override
    public void initCcdRemove(initCcdRemoveRequest request) {
        // The model returns a new stream for each call, so two calls in a row produce two
        // independent requests whose responses may reach the view in either order.
        Disposable disposable = model.initCcdRemove(request)
                .compose(RxScheduler.<BaseResponseBean<initCcdRemoveResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // For example, an error code that differs from the SUCCESS code, together with
                    // its message, becomes MyException(code, msg). Throwing here ends the stream
                    // and sends that exception to the error consumer below. A null result or a
                    // null error code fails with a NullPointerException, which takes the same
                    // path.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.initCcdRemove(responseBean);
                    }
                }, throwable -> {
                    // Receives network errors, exceptions thrown by the success branch and the
                    // MyException above; the view decides how to present each one.
                    view.onError(throwable);
                });
        // Keeping the handle lets clearRequset cancel this call before its response reaches the
        // view.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveCcdRemove(saveCcdRemoveRequest request) {
        Disposable disposable = model.saveCcdRemove(request)
                .compose(RxScheduler.<BaseResponseBean<saveCcdRemoveResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // Uses the same success test as initCcdRemove; only the model call and the
                    // view callback differ.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.saveCcdRemove(responseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getCcdRemove(getCcdRemoveRequest request) {
        Disposable disposable = model.getCcdRemove(request)
                .compose(RxScheduler.<BaseResponseBean<getCcdRemoveResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // Only a SUCCESS code lets the fetched removal data through to the view;
                    // everything else ends in onError.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.getCcdRemove(responseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void ccdRemoveHuiqian(RemoveHuiqianRequest request) {
        Disposable disposable = model.ccdRemoveHuiqian(request)
                .compose(RxScheduler.<BaseResponseBean<RemoveHuiqianResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // A non-success code here stops the view from ever receiving the
                    // RemoveHuiqianResponse for this request.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.ccdRemoveHuiqian(responseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.<BaseResponseBean<PortraitContrastResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // The comparison result is checked here in the same way as for the other
                    // operations, so a non-success code never reaches view.checkFace.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.checkFace(responseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.<BaseResponseBean<delBusinessesResponse>>Flo_io_main())
                .subscribe(responseBean -> {
                    // A delete that the server rejects is reported only through onError, so the
                    // view's delBusinesses callback always means success.
                    if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(responseBean.getResult().getError(), responseBean.getResult().getMsg());
                    } else {
                        view.delBusinesses(responseBean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


}
