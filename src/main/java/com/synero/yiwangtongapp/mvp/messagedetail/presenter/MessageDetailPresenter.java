/*
 * Drives the message-detail screen. Each method returns at once if no view is attached; otherwise
 * it shows loading and subscribes to the matching model call through RxScheduler.Flo_io_main(). A
 * response whose error code equals ErrorCode.SUCCESS goes to the view's display method, and any
 * other code shows the server's message as a toast. Each subscription's Disposable is added to
 * mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.messagedetail.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageDetailRequest;
import com.synero.yiwangtongapp.mvp.messagedetail.contract.MessageDetailContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class MessageDetailPresenter extends MessageDetailContract.Presenter {


    @Override
    public void getSiteMessageDetail(String id) {
        // With no attached view nothing starts, neither loading nor the request, and the caller
        // gets no callback.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        SiteMessageDetailRequest request = new SiteMessageDetailRequest();
        // Only the uuid is filled in; the id string goes through as given.
        request.setUuid(id);
        Disposable disposable = model.getSiteMessageDetail(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(user -> {
                    if(user.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.ShowMessageDetail(user);
                    }else{
                        view.showToast(user.getResult().getMsg());
                    }
                    // hideLoading runs after both branches, so the loading state ends whether or
                    // not the server reported success.
                    view.hideLoading();
                }, e -> {
                    // On a network or parsing error, loading is hidden before the view's error
                    // handling runs.
                    view.hideLoading();
                    view.onError(e);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMessageDetails(MessageDetailsRequest request) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        Disposable disposable = model.getMessageDetails(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(user -> {

                    if(user.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getMessageDetails(user);
                    }else{
                        view.showToast(user.getResult().getMsg());
                    }
                    view.hideLoading();
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                });
        mCompositeDisposable.add(disposable);

    }
}
