/*
 * Drives the three news requests. Each fetch returns silently if no view is attached, fills a
 * request bean from its int arguments, and subscribes to the model's Flowable through the shared
 * io-to-main scheduler transform. A successful response goes to the matching View method, and any
 * failure goes to view.onError. Every subscription is added to the shared composite disposable, so
 * clearRequset can cancel all in-flight requests at once.
 */
package com.synero.yiwangtongapp.mvp.questionMsg.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.mvp.questionMsg.contract.QuestionMsgContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class QuestionMsgPresenter extends QuestionMsgContract.Presenter {
    @Override
    public void getNews(int category_id, int rows, int current_page) {
        if (!isViewAttached()) {
            return;
        }
        NewsRequest request = new NewsRequest();
        request.setCategory_id(category_id);
        request.setRows(rows);
        request.setCurrent_page(current_page);
        // Example: getNews(5, 10, 1) sends category_id 5, rows 10 and current_page 1 in a single
        // NewsRequest.
        Disposable disposable = model.getNews(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(rsp -> {
                    // A result code other than ErrorCode.SUCCESS becomes a MyException; throwing
                    // inside the success consumer makes RxJava cancel the stream and route the
                    // exception to the error consumer, so the view's onError sees both server and
                    // network failures.
                    if (!rsp.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(rsp.getResult().getError(), rsp.getResult().getMsg());
                    }
                    view.ShowNewsList(rsp);
                }, throwable -> {
                    view.onError(throwable);
                });
        // Tracking the subscription here is what lets clearRequset cancel it later.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getNewsAtTop(int category_id) {
        if (!isViewAttached()) {
            return;
        }
        NewsAtTopRequest request = new NewsAtTopRequest();
        request.setCategory_id(category_id);
        Disposable disposable = model.getNewsAtTop(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(rsp -> {
                    // Same success check as getNews, with the response then going to ShowTop.
                    if (!rsp.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(rsp.getResult().getError(), rsp.getResult().getMsg());
                    }
                    view.ShowTop(rsp);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getNewsAtHead(int category_id) {
        if (!isViewAttached()) {
            return;
        }
        NewsAtHeadRequest request = new NewsAtHeadRequest();
        request.setCategory_id(category_id);
        Disposable disposable = model.getNewsAtHead(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(rsp -> {
                    // Same success check, with the response then going to ShowHead.
                    if (!rsp.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(rsp.getResult().getError(), rsp.getResult().getMsg());
                    }
                    view.ShowHead(rsp);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearRequset() {
        // clear() disposes every tracked request but leaves the container usable, so later fetches
        // still work.
        mCompositeDisposable.clear();
    }
}
