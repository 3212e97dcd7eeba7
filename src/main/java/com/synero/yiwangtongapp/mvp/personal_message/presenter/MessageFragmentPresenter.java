/*
 * Runs the message requests for the view. Each method asks the model for a Flowable, composes it
 * with RxScheduler.Flo_io_main(), subscribes, and registers the Disposable in
 * mCompositeDisposable, so disposing that composite cancels the call. For list requests the
 * response's error code picks the outcome: SUCCESS hands data to the view; ERROR_4 stores false
 * under isLogin and shows the login prompt; any other code or stream error shows the retry view
 * and a message. Detail requests report every failure through view.onError instead.
 */
package com.synero.yiwangtongapp.mvp.personal_message.presenter;

import android.util.Log;

import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.personal_message.contract.MessageFragmentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageFragmentPresenter extends MessageFragmentContract.Presenter {
    @Override
    public void getSiteMessageList(int type,int flage) {
       // Returns early when no view is attached, so nothing is requested then.
       if (!isViewAttached()){
           return;
       }
       SiteMessageRequest messageListRequest = new SiteMessageRequest();
       // The int parameters are mapped by position: type becomes current_page and flage becomes
       // rows, so getSiteMessageList(1, 10) asks for page 1 with 10 rows.
       messageListRequest.setCurrent_page(type);
       messageListRequest.setRows(flage);
        Disposable subscribe = model.getSiteMessageList(messageListRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        List<SiteMessageResponse> data = response.getResult().getData();
                        view.getMessageListSuccess(data);
                    } else if (response.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        // Stores false under isLogin before asking the view to show the login
                        // prompt along with the server's message.
                        SharedPreferencesUtil.putData("isLogin", false);
                        Log.i("APP_ISLOGIN", "MessageFragmentPresenter onError3 false");
                        view.showLogin();
                        view.showToast(response.getResult().getMsg());
                    } else {
                        view.showRefresh();
                        view.showToast(response.getResult().getMsg());
                    }
                }, throwable -> {
                    // Any stream error also ends in the retry view before the throwable is passed
                    // to onError.
                    view.showRefresh();
                    view.onError(throwable);
                });

        mCompositeDisposable.add(subscribe);

    }

    @Override
    public void getMessage(MessageListRequest messageListRequest) {
        Disposable subscribe = model.getMessage(messageListRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Unlike the site list, the whole BaseResponseBean is passed on, so the
                        // view reads the data out of it.
                        view.getMessage(response);
                    } else if (response.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        SharedPreferencesUtil.putData("isLogin", false);
                        Log.i("APP_ISLOGIN", "MessageFragmentPresenter onError3 false");
                        view.showLogin();
                        view.showToast(response.getResult().getMsg());
                    } else {
                        view.showRefresh();
                        view.showToast(response.getResult().getMsg());
                    }
                }, throwable -> {
                    view.showRefresh();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getMessageDetails(MessageDetailsRequest messageDetailsRequest) {
        Disposable subscribe = model.getMessageDetails(messageDetailsRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getMessageDetails(response);
                    } else {
                        // Throwing from the success callback makes RxJava cancel the stream and
                        // deliver this MyException to the error callback below, so non-success
                        // codes and transport errors both reach view.onError.
                        throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(subscribe);
    }
}
