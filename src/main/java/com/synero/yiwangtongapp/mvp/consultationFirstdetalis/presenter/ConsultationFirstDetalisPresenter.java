/*
 * Loads one news article for the detail screen. It builds the request from the id and subscribes
 * to the model's Flowable. A success code is routed to the view's display method, and any other
 * code's message goes to a toast.
 */
package com.synero.yiwangtongapp.mvp.consultationFirstdetalis.presenter;

import com.synero.yiwangtongapp.bean.request.NewsDetailRequest;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.contract.ConsultationFirstDetalisContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class ConsultationFirstDetalisPresenter extends ConsultationFirstDetalisContract.Presenter {
    @Override
    public void getnewsDetail(String news_id) {
        // With no view attached the request is skipped entirely and no loading indicator is shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        NewsDetailRequest NewsRequest = new NewsDetailRequest();
        NewsRequest.setNews_id(news_id);
        Disposable BannerDisposable = model.getnewsDetail(NewsRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(news -> {
                            // Only an error code equal to the success code counts as success;
                            // hideLoading runs after either branch.
                            if (news.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.ShowNewsDetails(news);
                            } else {
                                view.showToast(news.getResult().getMsg());
                            }
                            view.hideLoading();
                        }, throwable -> {
                            view.onError(throwable);
                            view.hideLoading();
                        }
                );
        // Kept with the presenter's other subscriptions rather than dropped.
        mCompositeDisposable.add(BannerDisposable);
    }
}
