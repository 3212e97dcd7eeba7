/*
 * Builds a paged business-list request and sends it through the model. It routes the reply to the
 * attached view: on a success code the list goes to getWaitListSuccess, on any other code it calls
 * finishLoad, and on a thrown error it calls onError.
 */
package com.synero.yiwangtongapp.mvp.wait.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.wait.contract.WaitContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class WaitPresenter extends WaitContract.Presenter {
    @Override
    public void getBusinesses(int type, int row, int currentPage) {
        // With no view attached, no request is made and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        BusinessesRequest request = new BusinessesRequest();
        request.setIs_done(type);
        request.setRow(row);
        request.setCurrent_page(currentPage);
        Disposable disposable = model.getBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<List<BusinessesResponse>>>() {
                    @Override
                    public void accept(BaseResponseBean<List<BusinessesResponse>> listBaseResponseBean) throws Exception {
                        // Only an error code equal to ErrorCode.SUCCESS delivers data. Any other
                        // code calls finishLoad and drops the body, and network or parsing
                        // failures reach the second consumer instead.
                        if (listBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            List<BusinessesResponse> data = listBaseResponseBean.getResult().getData();
                            view.getWaitListSuccess(data);
                        } else {
                            view.finishLoad();
                        }
                    }
                }, throwable -> view.onError(throwable));
        // Kept in mCompositeDisposable so it can be disposed together with the presenter's other
        // subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
