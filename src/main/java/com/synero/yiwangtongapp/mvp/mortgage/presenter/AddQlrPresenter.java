/*
 * Sends add and delete requests for a Qlr through the model, switches threads with
 * RxScheduler.Flo_io_main(), and reports results to the view. A call counts as successful only
 * when the result error equals ErrorCode.SUCCESS's code. Any other code is thrown as a
 * MyException, which RxJava delivers to the same error handler that receives network failures, so
 * the view sees one onError path. Each subscription is added to mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.mortgage.presenter;

import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.DelMortQlrRequest;
import com.synero.yiwangtongapp.mvp.mortgage.contract.AddQlrContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

public class AddQlrPresenter extends AddQlrContract.Presenter {

    @Override
    public void addQlr(AddMortQlrRequest addMortQlrRequest) {

        // The scheduler is composed before subscribe, so it applies to the callbacks that update
        // the view and dialog.
        Disposable disposable = model.addQlr(addMortQlrRequest).compose(RxScheduler.Flo_io_main())
                .subscribe(addMortQlrResponseBaseResponseBean -> {

                    if (addMortQlrResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.addQlr(addMortQlrResponseBaseResponseBean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        // Thrown inside the success consumer, this is caught by RxJava and passed
                        // to the error consumer below. On this path dismiss therefore runs a
                        // second time.
                        throw new MyException(addMortQlrResponseBaseResponseBean.getResult().getError(),
                                addMortQlrResponseBaseResponseBean.getResult().getMsg());

                    }


                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });

        // Lets the request be disposed together with the presenter's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delQlr(DelMortQlrRequest delMortQlrRequest) {

        Disposable disposable = model.delQlr(delMortQlrRequest).compose(RxScheduler.Flo_io_main())
                .subscribe(delQlrResponseBaseResponseBean -> {

                    if (delQlrResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();
                        view.delQlr(delQlrResponseBaseResponseBean);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        throw new MyException(delQlrResponseBaseResponseBean.getResult().getError(),
                                delQlrResponseBaseResponseBean.getResult().getMsg());

                    }


                }, throwable -> {
                    ProgressDialog.getInstance().dismiss();
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);
    }
}
