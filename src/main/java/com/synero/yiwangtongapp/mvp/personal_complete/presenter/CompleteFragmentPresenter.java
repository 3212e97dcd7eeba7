/*
 * Turns a page request into a BusinessesRequest, runs it through the model, and reports the result
 * to the attached view. The returned subscription is kept in mCompositeDisposable so it can be
 * released together with the presenter.
 */
package com.synero.yiwangtongapp.mvp.personal_complete.presenter;

import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_complete.contract.CompleteFragmentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 桥梁类
 */

public class CompleteFragmentPresenter extends CompleteFragmentContract.Presenter {

    @Override
    public void getBusinesses(int isDone, int row, int currentPage) {
    // With no view attached, no request is built or sent.
    if (!isViewAttached())
            return;
        BusinessesRequest businessesRequest = new BusinessesRequest();
        businessesRequest.setIs_done(isDone);
        businessesRequest.setRow(row);
        businessesRequest.setCurrent_page(currentPage);
        Disposable subscribe = model.getBusinesses(businessesRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A non-success error code first shows the empty state. The thrown MyException
                    // is then caught by RxJava and passed to the error consumer below, so the view
                    // also receives onError.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.ShowBusinessesNull();
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    List<BusinessesResponse> response = bean.getResult().getData();
                    view.ShowBusinessesList( response);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subscribe);



    }
}
