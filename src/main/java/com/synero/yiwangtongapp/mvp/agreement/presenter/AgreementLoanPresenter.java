/*
 * Sends one face-check request through the inherited model and passes the reply to the inherited
 * view. A reply whose result error code is not the success code becomes a MyException thrown
 * inside the success lambda, so the view gets it through onError. The subscription joins the
 * shared composite so it can be cancelled with the others.
 */
package com.synero.yiwangtongapp.mvp.agreement.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementLoanContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class AgreementLoanPresenter extends AgreementLoanContract.Presenter {

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.checkFace(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
