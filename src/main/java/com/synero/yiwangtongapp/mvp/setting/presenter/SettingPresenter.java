/*
 * Runs the settings actions for the view. Each public method subscribes to the matching model
 * Flowable through RxScheduler's Flo_io_main transformer and compares the result's error code with
 * ErrorCode.SUCCESS. It then reports to the view and adds the subscription to the inherited
 * mCompositeDisposable. A successful verification-code request also starts a 60-second countdown
 * whose ticks are pushed to the view as whole seconds.
 */
package com.synero.yiwangtongapp.mvp.setting.presenter;

import android.os.CountDownTimer;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.request.LogOffRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter {
    /**
     * Created on the first successful code request and reused for every later one rather than
     * recreated.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void checkversion(CheckVersionRequest request) {
        // Unlike the other three actions, the version check shows no loading indicator.
        Disposable disposable = model.checkversion(request).compose(RxScheduler.<BaseResponseBean<CheckVersionResponse>>Flo_io_main())
                .subscribe(bean -> {
                    // A non-success code is wrapped in an Exception carrying the server message,
                    // so the view handles it through the same onError path as a network failure.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.checkversion(bean);
                    } else {
                        view.onError(new Exception(bean.getResult().getMsg()));
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getValidCode(String phone) {
        view.showLoading();
        ValidCodeRequest request = new ValidCodeRequest();
        request.setPhone(phone);
        Disposable disposable = model.getValidCode(request).compose(RxScheduler.<BaseResponseBean<ValidCodeResponse>>Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("验证码已下发");
                        view.showSMS(bean.getResult().getData());
                        // The countdown starts only after the view has the SMS data, and only on a
                        // success code.
                        startCountDown();
                    } else {
                        view.onError(new Exception(bean.getResult().getMsg()));
                    }
                    // Loading is hidden after either branch; the error consumer below hides it
                    // too, so the indicator never stays up.
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void changePhone(ChangePhoneRequest request) {
        view.showLoading();
        Disposable disposable = model.changePhone(request).compose(RxScheduler.<BaseResponseBean>Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.changePhone();
                        view.showToast(bean.getResult().getMsg());
                    } else {
                        // A rejected phone change is reported only as a toast with the server
                        // message, not through onError, and view.changePhone is skipped.
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void logOff(LogOffRequest request) {
        view.showLoading();
        Disposable disposable = model.logOff(request).compose(RxScheduler.<BaseResponseBean>Flo_io_main())
                .subscribe(bean -> {
                    // No SUCCESS check here: every response, success or not, is passed to the view
                    // as its code and message.
                    view.logOff(bean.getResult().getError(), bean.getResult().getMsg());
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);

    }

    private void startCountDown() {
        if (mCountDownTimer == null) {
            // Runs 60000 ms with a 1000 ms interval; onTick divides millisUntilFinished by 1000
            // with integer division, so 59400 ms shows as "59".
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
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
}
