/*
 * Runs setLoanForConcordat through the model, with work on an IO thread and results on the main
 * thread. It checks the server result code and then reports to the view; the subscription is kept
 * in mCompositeDisposable from BasePresenter.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.contract.SelectAgreeDYContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class SelectAgreeDYPresenter extends SelectAgreeDYContract.Presenter {
    @Override
    public void setLoanForConcordat(BuuidRequest request) {
        Disposable disposable = model.setLoanForConcordat(request).
                compose(RxScheduler.Flo_io_main()).
                subscribe(bean -> {
                    // Any error code other than ErrorCode.SUCCESS becomes a MyException. Because
                    // it is thrown inside the success consumer, RxJava passes it to the error
                    // consumer, so the view gets onError with the server code and message instead
                    // of setLoanForConcordat.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    view.setLoanForConcordat(bean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
