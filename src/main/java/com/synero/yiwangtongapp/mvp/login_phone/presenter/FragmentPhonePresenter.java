/*
 * Drives the phone login screen. It validates a phone number before requesting an SMS code, sends
 * login and face-comparison requests, then fetches client details, and loads server tips into the
 * local DialogHint store. Each request comes from the inherited model, is moved to IO and back by
 * RxScheduler.Flo_io_main(), and is added to the inherited mCompositeDisposable. A response counts
 * as successful when its error code equals ErrorCode.SUCCESS; results are written through
 * SharedPreferencesUtil, and control returns to the view through callbacks such as GetClientInfo
 * and ShowMainView. The SMS resend countdown, countTime and the cancel paths all share one
 * CountDownTimer field.
 */
package com.synero.yiwangtongapp.mvp.login_phone.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.PortraitContrastRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.databases.dao.DialogHintDao;
import com.synero.yiwangtongapp.databases.entity.DialogHint;
import com.synero.yiwangtongapp.mvp.login_phone.contract.FragmentPhoneContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentPhonePresenter extends FragmentPhoneContract.Presenter {
    /**
     * startCountDown creates this once and reuses it; countTime replaces it with a 300-second
     * timer, and detachView and cancelTimer cancel whichever timer it holds.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Seconds left on the 300-second timer, mirrored to the count_time preference; login reloads
     * it from there, with 0 when nothing is stored.
     */
    private Integer remainingSeconds = 300;


    @Override
    public void getValidCode(String phone) {
        // Does nothing when no view is attached, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Checks go from cheapest to strictest: empty, then length, then the AccountValidatorUtil
        // pattern. Each failure resets the countdown display via countDownOnFinish and shows a
        // toast before returning.
        if (TextUtils.isEmpty(phone)) {
            view.countDownOnFinish();
            view.showToast("手机号不能为空");
            return;
        }
        // Checked on its own so that, for example, a 10-digit input gets the length message
        // instead of the general format message.
        if (phone.length() != 11) {
            view.countDownOnFinish();
            view.showToast("手机号长度必须为11位纯数字");
            return;
        }
        if (!AccountValidatorUtil.isChinaPhoneLegal(phone)) {
            view.countDownOnFinish();
            view.showToast("手机号码格式不正确");
            return;
        }
        // Both the success and the error consumer below call hideLoading, so every path after this
        // point closes the indicator.
        view.showLoading();
        ValidCodeRequest authvalidcoderequest = new ValidCodeRequest();
        authvalidcoderequest.setPhone(phone);

        Disposable d = model
                .getValidCode(authvalidcoderequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(authValidcodeResponseBean -> {
                    // Only a SUCCESS code starts the 60-second resend countdown; any other code
                    // shows the server's message and leaves the countdown alone.
                    if (authValidcodeResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("验证码已下发");
                        startCountDown();
                    } else {
                        view.showToast(authValidcodeResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(d);
    }

    @Override
    public void login(int login_type, String client_name, int cred_type_id, String cred_no, String phone, String password, String valid_code, String img_base64) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getValidCode, nothing is validated here; all eight values are copied into the
        // request as received.
        view.showLoading();

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLogin_type(login_type);
        loginRequest.setClient_name(client_name);
        loginRequest.setCred_type_id(cred_type_id);
        loginRequest.setCred_no(cred_no);
        loginRequest.setPhone(phone);
        loginRequest.setPassword(password);
        loginRequest.setValid_code(valid_code);
        loginRequest.setImg_base64(img_base64);

        Disposable d = model
                .login(loginRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(loginResponseBean -> {
                    if (loginResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Flags and the token are written before view.GetClientInfo is called, so
                        // they are already in preferences when the view is told to continue.
                        SharedPreferencesUtil.putData("upload_cred", loginResponseBean.getResult().getData().getNeed_upload_cred());
                        SharedPreferencesUtil.putData("qy_alert", loginResponseBean.getResult().getData().getQy_alert());
                        // qy_alert_msg is written only when qy_alert is the string "1"; otherwise
                        // that key is left as it was.
                        if(loginResponseBean.getResult().getData().getQy_alert().equals("1"))
                            SharedPreferencesUtil.putData("qy_alert_msg", loginResponseBean.getResult().getData().getQy_alert_msg());
                        SharedPreferencesUtil.putData("isLogin",true);
                        SharedPreferencesUtil.putData("verify",loginResponseBean.getResult().getData().getVerify());
                        SharedPreferencesUtil.putData("token", loginResponseBean.getResult().getData().getToken());//保存Token
                        view.GetClientInfo();
                        // Realm is opened only on a successful login, after the view callback,
                        // inside the consumer that Flo_io_main places on the main thread.
                        RealmDBHelper.getInstance().openDB();
                    } else {
                        view.showToast(loginResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        // Runs right after subscribing, before the response arrives, and restores the last
        // persisted value of the 300-second count. The cast expects the Integer that countTime
        // stores, or the default 0.
        remainingSeconds = (Integer) SharedPreferencesUtil.getData("count_time",0);
        mCompositeDisposable.add(d);
    }

    @Override
    public void getClientInfo() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        Disposable d = model
                .getClientInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(clientInfoResponseBean -> {
                    // On success the main view is shown first and the profile fields are persisted
                    // afterwards. On failure SharedPreferencesUtil.clear() is called, which the
                    // APP_ISLOGIN log line records.
                    if (clientInfoResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("登录成功");
                        view.ShowMainView();

                        SharedPreferencesUtil.putData("client_type_id",clientInfoResponseBean.getResult().getData().getClient_type_id());
                        SharedPreferencesUtil.putData("cred_type_id",clientInfoResponseBean.getResult().getData().getCred_type_id());
                        SharedPreferencesUtil.putData("cred_no",clientInfoResponseBean.getResult().getData().getCred_no());
                        SharedPreferencesUtil.putData("client_name",clientInfoResponseBean.getResult().getData().getClient_name());
                        SharedPreferencesUtil.putData("phone",clientInfoResponseBean.getResult().getData().getPhone());

                        view.SaveUserInfo(clientInfoResponseBean.getResult().getData());
                    } else {
                        SharedPreferencesUtil.clear();
                        Log.i("APP_ISLOGIN","FragmentPhonePresenter clear");
                        view.showToast(clientInfoResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(d);
    }

    @Override
    public void getPortraitContrastForReg(String img_base64) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        PortraitContrastRequest portraitContrastRequest = new PortraitContrastRequest();
        portraitContrastRequest.setImg_base64(img_base64);
        Disposable d = model
                .getPortraitContrastForReg(portraitContrastRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(portraitContrastResponseBean -> {
                    if (portraitContrastResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // A SUCCESS code alone is not enough. Only a data result of 1 stores
                        // isLogin and the token and moves on to GetClientInfo; any other result
                        // just hides the loading indicator and shows no message.
                        if(portraitContrastResponseBean.getResult().getData().getResult() == 1){
                            SharedPreferencesUtil.putData("isLogin", true); //已登录
                            SharedPreferencesUtil.putData("token", portraitContrastResponseBean.getResult().getData().getToken());//保存Token
                            view.GetClientInfo();
                        }
                    } else {
                        view.showToast(portraitContrastResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(d);
    }

    @Override
    public void checkRegTime() {
        // Runs without the isViewAttached check and without showing a loading indicator.
        Disposable d = ((FragmentPhoneContract.Model) model)
                .checkRegTime()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseResponseBean -> {
                    // SUCCESS opens registration and ERROR_1 shows the server's message; any other
                    // code is thrown as MyException. RxJava catches an exception thrown in the
                    // success consumer and passes it to the error consumer, so it reaches
                    // view.onError.
                    if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            ((FragmentPhoneContract.View) view).ShowRegisterView();
                    } else {
                        if(baseResponseBean.getResult().getError().equals(ErrorCode.ERROR_1.getCode())){
                            ((FragmentPhoneContract.View) view).showToast(baseResponseBean.getResult().getMsg());
                        }else{
                            throw new MyException(baseResponseBean.getResult().getError(), baseResponseBean.getResult().getMsg());
                        }
                    }
                }, throwable -> {
                    ((FragmentPhoneContract.View) view).onError(throwable);
                });
        mCompositeDisposable.add(d);
    }

    @Override
    public void getTips() {

        // Like checkRegTime, this runs without the attached-view check.
        Disposable d = model
                .getTips()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(tipsResponseBaseResponseBean -> {
                    if (tipsResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        List<TipsResponse.TipsBean> tips = tipsResponseBaseResponseBean.getResult().getData().getTips();
                        // A null or empty tips list skips the database write but still calls
                        // view.getTips, so the view is notified either way.
                        if(tips != null && tips.size() > 0){
                            List<DialogHint> dialogHints = new ArrayList<>();
                            // Each server tip is copied field by field into a DialogHint, and the
                            // whole list goes to DialogHintDao in one addAll call.
                            for (TipsResponse.TipsBean bean : tips){
                                DialogHint hint = new DialogHint();
                                hint.setId(bean.getId());
                                hint.setContent(bean.getContent());
                                hint.setMemo(bean.getMemo());
                                dialogHints.add(hint);
                            }
                            DialogHintDao.getInstance().addAll(dialogHints);
                        }
                        view.getTips();
                    } else {
                        // A failed tips response calls SharedPreferencesUtil.clear() before
                        // showing the message, just as a failed client-info fetch does.
                        SharedPreferencesUtil.clear();
                        view.showToast(tipsResponseBaseResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(d);
    }

    //因为使用的handle发送消息，所以在activity stop的时候请停止计时，防止handle泄露
    @Override
    public void detachView(FragmentPhoneContract.View view) {
        // The timer is cancelled but kept, so a later startCountDown reuses the same instance. The
        // view passed in gets countDownOnFinish so its countdown display is reset.
        super.detachView(view);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            view.countDownOnFinish();
        }
    }

    /**
     * Builds the 60-second, one-second-interval timer only on the first call; every call,
     * including the first, calls start() on that one instance.
     */
    private void startCountDown() {
        //60秒倒计时
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates; for example, 45,300 ms left shows "45".
                    view.countDownOnTick((String.valueOf(millisUntilFinished / 1000)));
                }
                @Override
                public void onFinish() {
                    view.countDownOnFinish();
                }
            };
        }
        mCountDownTimer.start();
    }

    private void countTime(){
        // Resets the count to 300 and persists it before starting, so a read of count_time sees
        // the full count until the first tick.
        remainingSeconds = 300;
        SharedPreferencesUtil.putData("count_time", remainingSeconds);
        mCountDownTimer = new CountDownTimer(300 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Decrements once per tick instead of deriving the value from millisUntilFinished;
                // for example, after 10 ticks 290 is stored.
                remainingSeconds--;
                SharedPreferencesUtil.putData("count_time", remainingSeconds);
            }
            @Override
            public void onFinish() {
                SharedPreferencesUtil.putData("count_time", 0); // 计时结束，计时缓存归零
            }
        }.start();
    }

    /**
     * Cancels the same way detachView does, but leaves the view attached and notifies the current
     * view field instead of a parameter.
     */
    public void cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            view.countDownOnFinish();
        }
    }
}
