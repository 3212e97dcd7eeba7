/*
 * Presenter for the message screen. Each method builds or takes a request and gets a Flowable from
 * the model. It moves that Flowable onto RxScheduler.Flo_io_main, then subscribes with a handler
 * that compares the response's error field with ErrorCode.SUCCESS before passing data to the view.
 * Every subscription is added to the inherited mCompositeDisposable so it can be released with the
 * others.
 */
package com.synero.yiwangtongapp.mvp.message.presenter;

import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.message.contract.MessageContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void getSiteMessageList(int currentPage, int rows) {
        // Returns before building a request when no view is attached, so neither model nor view is
        // touched.
        if (!isViewAttached()){
            return;
        }
        SiteMessageRequest siteMessageRequest = new SiteMessageRequest();
        siteMessageRequest.setCurrent_page(currentPage);
        siteMessageRequest.setRows(rows);
        Disposable disposable = model.getSiteMessageList(siteMessageRequest).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A non-success code here is not turned into an error: the view gets
                    // finishLoad and onError is not called.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        List<SiteMessageResponse> data = bean.getResult().getData();
                        view.getMessageListSuccess(data);
                    } else {
                       view.finishLoad();
                    }
                },throwable -> view.onError(throwable));
        // Tracked so the in-flight request can be disposed with the presenter's other
        // subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMessage(MessageListRequest request) {
        Disposable disposable = model.getMessage(request).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getMessage(bean);
                    }else {
                        // Throwing inside the success lambda makes RxJava send this MyException,
                        // carrying the server's code and message, to the error consumer below. The
                        // view's onError then handles both transport failures and non-success
                        // codes.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                } ,throwable ->view.onError(throwable) );
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMessageDetails(MessageDetailsRequest request) {
        Disposable disposable = model.getMessageDetails(request).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        view.getMessageDetails(bean);
                    }else {
                        // Same routing as getMessage: a non-success code reaches view.onError as a
                        // MyException.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                } ,throwable ->view.onError(throwable) );
        mCompositeDisposable.add(disposable);
    }
}
