/*
 * Fetches the user's reservations and routes the reply by its result error code. The success code
 * passes the response to the view. The ERROR_4 code stores isLogin as false and shows the login
 * prompt. Any other code, or a stream error, shows the retry state.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation.presenter;

import android.util.Log;

import com.synero.yiwangtongapp.mvp.personal_reservation.contract.ReservationFragmentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

/**
 * 描述: 我的预约
 */
public class ReservationFragmentPresenter extends ReservationFragmentContract.Presenter {

    @Override
    public void clientYuyue() {
        // Without an attached view there is nowhere to deliver the result, so no request is made.
        if (!isViewAttached()) {
            return;
        }

        Disposable disposable = model.clientYuyue()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(listBaseResponseBean -> {
                    if (listBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        //成功
                        view.clientYuyue(listBaseResponseBean);
                    } else if (listBaseResponseBean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        //退出登录
                        SharedPreferencesUtil.putData("isLogin", false);
                        Log.i("APP_ISLOGIN", "MessageFragmentPresenter onError3 false");
                        view.showLogin();
                        // Both non-success branches switch the view state first and then show the
                        // server's message as a toast.
                        view.showToast(listBaseResponseBean.getResult().getMsg());
                    } else {
                        //一般性错误
                        view.showRefresh();
                        view.showToast(listBaseResponseBean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.showRefresh();
                    view.onError(throwable);
                });
        // Kept in mCompositeDisposable together with the presenter's other subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
