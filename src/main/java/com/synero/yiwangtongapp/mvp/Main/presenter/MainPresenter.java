/*
 * Runs the buyer link-to-business request from model to view, treating any non-success result code
 * as an error, so the view gets either the response or onError.
 */
package com.synero.yiwangtongapp.mvp.Main.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.mvp.Main.contract.MainContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends MainContract.Presenter{

    @Override
    public void buyerLinkToBiz(LinkToBizRequest request) {
        Disposable disposable = model.buyerLinkToBiz(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean ->{
                    // Throwing here cancels the subscription and passes the MyException to the
                    // error consumer below, so a failing code reaches view.onError like a network
                    // failure.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    else {
                        view.buyerLinkToBiz(bean);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Held in the inherited composite alongside the presenter's other subscriptions.
        mCompositeDisposable.add(disposable);

    }
}
