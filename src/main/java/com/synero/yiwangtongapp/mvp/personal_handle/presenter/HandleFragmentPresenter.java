/*
 * Turns a page request into a BusinessesRequest, fetches it through the model on background
 * threads with results on the main thread, and passes success data or errors to the view. Requests
 * are skipped while no view is attached.
 */
package com.synero.yiwangtongapp.mvp.personal_handle.presenter;

import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_handle.contract.HandleFragmentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HandleFragmentPresenter extends HandleFragmentContract.Presenter {

    @Override
    public void getBusinesses(int is_done, int row, int current_page) {
        // With no view attached, no request is made and no callback follows.
        if (!isViewAttached()) {
            return;
        }
        BusinessesRequest businessesRequest = new BusinessesRequest();
        businessesRequest.setIs_done(is_done);
        businessesRequest.setRow(row);
        businessesRequest.setCurrent_page(current_page);
        Disposable subscribe = model.getBusinesses(businessesRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(businessesBean -> {
                    // On a non-success code the view first shows its empty state; the exception
                    // thrown next goes from onNext to the error consumer, so view.onError also
                    // runs.
                    if (!businessesBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.ShowBusinessesNull();
                        throw new MyException(businessesBean.getResult().getError(), businessesBean.getResult().getMsg());
                    }
                    List<BusinessesResponse> data = businessesBean.getResult().getData();
                    view.ShowBusinessesList(data);
                }, throwable -> {
                    view.onError(throwable);
                });

        // Stored in mCompositeDisposable with the presenter's other subscriptions so it can be
        // disposed with them.
        mCompositeDisposable.add(subscribe);
    }

}
