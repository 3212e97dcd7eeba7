/*
 * Turns screen requests into network calls for three news feeds and reports the outcome to the
 * attached view. Each public method first checks that a view is attached, fills a request bean
 * from its int arguments, subscribes to the Model's Flowable through RxScheduler.Flo_io_main(),
 * and registers the resulting Disposable in mCompositeDisposable. All three share one result rule:
 * a success code with a non-empty list calls the Show method, and a success code with an empty
 * list calls the showNull method. Anything else ends in view.onError.
 */
package com.synero.yiwangtongapp.mvp.consultation_first.presenter;

import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.mvp.consultation_first.contrat.FragmentConsultation_FirstContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FragmentConsultation_FirstPresenter extends FragmentConsultation_FirstContract.Presenter {


    @Override
    public void getNews(int class_code, int listRows, int currentPage) {
        // With no view attached the call is dropped and no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Example: getNews(3, 10, 1) sends category 3, ten rows per page, page 1.
        NewsRequest newsRequest = new NewsRequest();
        newsRequest.setCategory_id(class_code);
        newsRequest.setRows(listRows);
        newsRequest.setCurrent_page(currentPage);
        Disposable disposables =
                model.getNews(newsRequest)
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(bean -> {
                                    // getError() is the receiver of equals, so a null error code
                                    // throws NullPointerException here. Like the MyException
                                    // below, that ends in view.onError.
                                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                        if (bean.getResult().getData().size() > 0) {
                                            List<NewsResponse> data = bean.getResult().getData();
                                            view.ShowNewsList(data);
                                        } else {
                                            view.showNullList();
                                        }
                                    } else {
                                        // Throwing inside the RxJava onNext consumer does not
                                        // crash the app. The subscriber cancels the stream and
                                        // passes this MyException, carrying the server's code and
                                        // message, to the throwable consumer, so view.onError
                                        // handles server-side and network errors alike.
                                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                                    }
                                }, throwable -> view.onError(throwable)
                        );
        // Holding the Disposable in mCompositeDisposable lets whatever disposes that container
        // cancel a request still in flight.
        mCompositeDisposable.add(disposables);
    }

    @Override
    public void getNewsAtTop(int newsType) {
        if (!isViewAttached()) {
            return;
        }
        NewsAtTopRequest newsAtTopRequest = new NewsAtTopRequest();
        // Only the category id is sent for the top feed; there is no paging.
        newsAtTopRequest.setCategory_id(newsType);
        Disposable disposables =
                model.getNewsAtTop(newsAtTopRequest)
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(bean -> {
                                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                        if (bean.getResult().getData().size() > 0) {
                                            List<NewsAtTopResponse> data = bean.getResult().getData();
                                            view.ShowTop(data);
                                        } else {
                                            view.showNullTop();
                                        }
                                    } else {
                                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                                    }
                                }, throwable -> view.onError(throwable)
                        );
        mCompositeDisposable.add(disposables);

    }

    @Override
    public void getNewsAtHead(int newsType) {
        if (!isViewAttached()) {
            return;
        }
        NewsAtHeadRequest newsAtHeadRequest = new NewsAtHeadRequest();
        // Same flow as getNewsAtTop, but results go to ShowHead or showNullHead.
        newsAtHeadRequest.setCategory_id(newsType);
        Disposable disposables =
                model.getNewsAtHead(newsAtHeadRequest)
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(bean -> {
                                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                        if (bean.getResult().getData().size() > 0) {
                                            List<NewsAtHeadResponse> data = bean.getResult().getData();
                                            view.ShowHead(data);
                                        } else {
                                            view.showNullHead();
                                        }
                                    } else {
                                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                                    }
                                }, throwable -> view.onError(throwable)
                        );
        mCompositeDisposable.add(disposables);

    }

}
