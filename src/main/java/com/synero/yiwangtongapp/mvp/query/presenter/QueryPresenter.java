/*
 * Runs the query checks. Each method subscribes to a model Flowable through the
 * RxScheduler.Flo_io_main transformer and reads the error code in the response result. It then
 * either forwards type and title to view.ShowDetail or reports a message. Every subscription is
 * added to mCompositeDisposable along with the presenter's other subscriptions.
 */
package com.synero.yiwangtongapp.mvp.query.presenter;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.mvp.query.contract.QueryContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * presenter 管理 view 和 model 渲染ui的逻辑也都写在这,view 层只关心界面的显示，而不需要管理视图和逻辑的问题。
 */

public class QueryPresenter extends QueryContract.Presenter {


    @Override
    public void checkRegTime(int type, String title) {
        Disposable disposable = model.checkRegTime()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // There are three outcomes by error code: SUCCESS opens the detail,
                            // ERROR_1 only shows a toast, and any other code throws MyException.
                            // RxJava's lambda subscriber catches an exception thrown in onNext,
                            // cancels the stream and passes it to the error consumer below, so it
                            // ends in view.onError.
                            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.ShowDetail(type,title);
                            } else if (bean.getResult().getError().equals(ErrorCode.ERROR_1.getCode())) {
                                view.showToast("该时间段不可进行查询");
                            } else {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                        },
                        throwable -> {
                            view.onError(throwable);
                        });

        mCompositeDisposable.add(disposable);

    }

    /**
     * 查询校验
     *
     * @param client_name
     * @param cred_no
     * @param img_base64
     */
    @Override
    public void checkFace(String client_name, String cred_no, String img_base64,int type,String title) {
        // Nothing is shown or requested when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();


        CheckFaceRequest request=new CheckFaceRequest();
        request.setClient_name(client_name);
        request.setCred_no(cred_no);
        request.setImg_base64(img_base64);

        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // The server's message is toasted on success and on failure codes
                            // alike, and only success goes on to ShowDetail. Unlike checkRegTime,
                            // unknown codes do not reach onError, and the loading indicator is
                            // hidden in every branch.
                            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showToast(bean.getResult().getMsg());
                                view.ShowDetail(type,title);
                            } else {
                                view.showToast(bean.getResult().getMsg());
                            }
                            view.hideLoading();
                        },
                        throwable -> {
                            view.hideLoading();
                            view.onError(throwable);
                        });

        mCompositeDisposable.add(disposable);

    }




}
