/*
 * Presenter for the assessment screens. Each of its four methods asks the model for a stream,
 * applies the shared RxScheduler transformer and forwards the response to the view. A response
 * whose result error code equals ErrorCode.SUCCESS goes to the matching view callback. Any other
 * code becomes a MyException carrying the server's code and message, which reaches the same
 * view.onError used for transport failures. Every subscription is added to mCompositeDisposable so
 * pending requests can be disposed together.
 */
package com.synero.yiwangtongapp.mvp.comment.presenter;

import com.synero.yiwangtongapp.bean.request.DoAssessRequest;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.mvp.comment.contract.CommentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class CommentPresenter extends CommentContract.Presenter {
    @Override
    public void getAssessList() {
        // Only the data payload reaches the view here, whereas the other methods pass the whole
        // response bean.
        Disposable dis = model.getAssessList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getAssessList(bean.getResult().getData());
                    } else {
                        // Throwing inside the success consumer makes RxJava cancel the
                        // subscription and deliver this exception to the error consumer below.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        // Kept in the composite so that disposing it cancels this request and stops callbacks
        // reaching a view that is gone.
        mCompositeDisposable.add(dis);
    }

    @Override
    public void doAssess(DoAssessRequest requ) {
        Disposable dis = model.doAssess(requ)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.doAssess(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(dis);
    }

    @Override
    public void getAssessDetail(GetAssessDetailRequest requ) {
        Disposable dis = model.getAssessDetail(requ)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getAssessDetail(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(dis);
    }

    @Override   //获取评价理由列表
    public void getAssessReason() {
        Disposable dis = model.getAssessReason()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getAssessReason(bean);
                    } else {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(dis);
    }
}
