/*
 * Drives the certificate screen by subscribing to the model's streams and pushing their results to
 * the view. getEquities and GetHousePaper treat any result code other than the success code as a
 * failure by throwing MyException, which ends in view.onError. checkFace instead reports both
 * outcomes through a toast. Each subscription is added to mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.contract.MyCertContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class MyCertPresenter extends MyCertContract.Presenter {
    @Override
    public void getEquities() {
        Disposable disposable = model.getEquities()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // Throwing inside the success consumer makes RxJava cancel the
                                // stream and pass the MyException, built from the server's code
                                // and message, to the error consumer below. The view therefore
                                // only gets data from a successful response.
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.getEquities(bean.getResult().getData());
                        },
                        throwable -> {
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void GetHousePaper(EquityRequest request) {
        Disposable disposable = model.GetHousePaper(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.GetHousePaper(bean);
                        },
                        throwable -> {
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    /**
     * 校验头像
     */
    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Without an attached view the method returns before showing loading or sending any
        // request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
        checkFaceRequest.setClient_name(client_name);
        checkFaceRequest.setCred_no(cred_no);
        checkFaceRequest.setImg_base64(img_base64);
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // A result code equal to the success code shows the server message and
                            // then opens the detail. Any other code only shows the message and
                            // throws nothing, so the error branch handles only stream failures.
                            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showToast(bean.getResult().getMsg());
                                view.ShowDetail();
                            } else {
                                view.showToast(bean.getResult().getMsg());
                            }
                            // Loading is hidden on both result paths, after the view callbacks
                            // have run.
                            view.hideLoading();
                        },
                        throwable -> {

                            view.hideLoading();
                            view.onError(throwable);

                        }
                );

        mCompositeDisposable.add(disposable);
    }
}
