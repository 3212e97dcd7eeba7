/*
 * Drives the first reset step: it checks a phone number, requests a code and starts a 60-second
 * countdown once the server reports success, then sends phone and code to get a reset token for
 * the view. Each request runs through RxScheduler.Flo_io_main(), and its subscription joins
 * mCompositeDisposable. The timer is shared state: startCountDown creates it once and reuses it,
 * and cancelTimer stops it.
 */
package com.synero.yiwangtongapp.mvp.resetpass.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.synero.yiwangtongapp.bean.request.ResetPassRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.mvp.resetpass.contract.ResetPassContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

public class ResetPassPresenter extends ResetPassContract.Presenter {
    private CountDownTimer mCountDownTimer;
    private Integer countdownSeconds = 300;

    @Override
    public void getValidCode(String phone) {
        // Returns quietly when no view is attached, since every branch below calls into view.
        if (!isViewAttached()) {
            return;
        }
        // Each rejection shows a message and calls countDownOnFinish, the callback the timer uses
        // at its end, so the view treats a refused request like an ended countdown.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("手机号不能为空");
            view.countDownOnFinish();
            return;
        }
        if (phone.length() != 11) {
            view.showToast("手机号长度必须为11位纯数字");
            view.countDownOnFinish();
            return;
        }
        if (!AccountValidatorUtil.isChinaPhoneLegal(phone)) {
            view.showToast("手机号码格式不正确");
            view.countDownOnFinish();
            return;
        }
        view.showLoading();
        ValidCodeRequest validCodeRequest = new ValidCodeRequest();
        validCodeRequest.setPhone(phone);
        Disposable disposable = model.getValidCode(validCodeRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The countdown starts only when the error field equals the success code; any
                    // other value shows the server's message and no timer runs.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("验证码已下发");
                        startCountDown();
                        view.getValidCode(bean);
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    // hideLoading also runs in the error handler, so the loading shown above is
                    // closed on each path.
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void resetPassword(String phone, String valid_code) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getValidCode, no input is checked here; the server's answer alone decides whether
        // the view moves on.
        view.showLoading();
        ResetPassRequest resetPassRequest = new ResetPassRequest();
        resetPassRequest.setPhone(phone);
        resetPassRequest.setValid_code(valid_code);
        Disposable disposable = model.resetPassword(resetPassRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Passes the reset token from the response to the view; a non-success code
                        // shows the message instead.
                        view.ShowSaveNewPassView(bean.getResult().getData().getReset_password_token());
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);

    }

    private void startCountDown() {
        // Created once and reused, so a second successful code request restarts the same 60 s
        // countdown instead of running two timers.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59 500 ms left shows as "59".
                    view.countDownOnTick(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    view.countDownOnFinish();
                }
            };
        }
        mCountDownTimer.start();
    }


    // 倒计时
    private void countTime() {
        //倒计时300秒
        countdownSeconds = 300;
        SharedPreferencesUtil.putData("count_time", countdownSeconds);
        mCountDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownSeconds--;
                SharedPreferencesUtil.putData("count_time", countdownSeconds);
            }

            @Override
            public void onFinish() {
                SharedPreferencesUtil.putData("count_time", 0);
            }
        };
        mCountDownTimer.start();
    }

    public void cancelTimer() {
        // Does nothing if no timer exists yet; otherwise it stops it and tells the view the
        // countdown is over.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            view.countDownOnFinish();
        }
    }
}
