/*
 * Drives the registration screen: each public method validates or packs its arguments into a
 * request bean and calls the matching Model method. When the result arrives, it compares the
 * response's error code with ErrorCode.SUCCESS to pick either a success View callback or a toast
 * of the server message. Successful registration and client-info calls also write the token, login
 * flag and account fields into SharedPreferencesUtil, while failed client-info or tips results
 * clear all preferences. Every subscription is added to mCompositeDisposable. One CountDownTimer
 * field drives the 60-second resend countdown after an SMS code is sent and is cancelled in
 * detachView or cancelTimer.
 */
package com.synero.yiwangtongapp.mvp.register.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckValidCodeRequest;
import com.synero.yiwangtongapp.bean.request.RegistNewRequest;
import com.synero.yiwangtongapp.bean.request.RegisterRequest;
import com.synero.yiwangtongapp.bean.request.UploadCredSubRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.databases.dao.DialogHintDao;
import com.synero.yiwangtongapp.databases.entity.DialogHint;
import com.synero.yiwangtongapp.mvp.register.contract.RegisterContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * countDownSeconds starts at 300 (5 * 60) and is read and changed only by countTime.
 * mCountDownTimer is shared by startCountDown, countTime, cancelTimer and detachView, so whichever
 * timer was last assigned is the one those methods start or cancel.
 */
public class RegisterPresenter extends RegisterContract.Presenter {
    // 剩余秒数
    private Integer countDownSeconds = 5 * 60;
    // 定义CountDownTimer
    private CountDownTimer mCountDownTimer;

    /*
      上传个人信息提交
     */
    @Override
    public void uploadFileSub(String filebase64, String lastName, int fileType, String remark, String client_uuid, String client_cred) {
        // Nothing is sent when no view is attached; otherwise the loading indicator is shown and
        // later hidden in both the result and the error branch.
        if (!isViewAttached()) return;
        view.showLoading();
        UploadFileRequest request = new UploadFileRequest();
        request.setFile_type_id(fileType);
        request.setFilebase64(filebase64);
        request.setLast_name(lastName);
        request.setRemark(remark);
        request.setClient_uuid(client_uuid);
        request.setClient_cred(client_cred);
        Disposable disposable = model.uploadFileSub(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Success is decided only by the error code string; any other code shows the
                    // server's message and upLoadFileSubSucess is not called.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.upLoadFileSubSucess();
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        // Keeping the Disposable in the composite lets it be disposed together with the
        // presenter's other pending requests.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getClientInfo() {
        Disposable disposable = model.getClientInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // On success the client type, credential type and phone are stored under fixed
                    // preference keys before SaveUserInfo receives the full response data.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        SharedPreferencesUtil.putData("client_type_id", bean.getResult().getData().getClient_type_id());
                        SharedPreferencesUtil.putData("cred_type_id", bean.getResult().getData().getCred_type_id());
                        SharedPreferencesUtil.putData("phone", bean.getResult().getData().getPhone());
                        view.SaveUserInfo(bean.getResult().getData());
                    } else {
                        // A non-success result wipes every stored preference, including the token
                        // and isLogin flag written after registration, then shows the message.
                        SharedPreferencesUtil.clear();
                        Log.i("APP_ISLOGIN", "FragmentIDPresenter clear");
                        view.hideLoading();
                        view.showToast(bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getTips() {
        Disposable disposable = model.getTips()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Tips are copied field by field into DialogHint entities and stored with
                        // one addAll; a null or empty list skips the database write, but
                        // view.getTips is still called on success.
                        List<TipsResponse.TipsBean> tips = bean.getResult().getData().getTips();
                        if(tips != null && tips.size() > 0){
                            List<DialogHint> list = new ArrayList<>();
                            for (TipsResponse.TipsBean tipsBean : tips) {
                                DialogHint dialogHint = new DialogHint();
                                dialogHint.setId(tipsBean.getId());
                                dialogHint.setContent(tipsBean.getContent());
                                dialogHint.setMemo(tipsBean.getMemo());
                                list.add(dialogHint);
                            }
                            DialogHintDao.getInstance().addAll(list);
                        }
                        view.getTips();
                    } else {
                        // As in getClientInfo, a failed result clears all stored preferences
                        // before the message is shown.
                        SharedPreferencesUtil.clear();
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    /*
       人像对比
    */
    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // No loading indicator is shown for this comparison; the name, credential number and
        // base64 image go unchanged into one CheckFaceRequest.
        if (!isViewAttached()) return;
        CheckFaceRequest request = new CheckFaceRequest();
        request.setClient_name(client_name);
        request.setCred_no(cred_no);
        request.setImg_base64(img_base64);
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A match shows a fixed success toast followed by the server's own message,
                    // then StartRegister moves the view on; a mismatch only shows the message.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("人脸识别成功");
                        view.showToast(bean.getResult().getMsg());
                        view.StartRegister();
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }


    /*
       人像对比
    */
    @Override
    public void checkFace2(String client_name, String cred_no, String img_base64) {
        // Same request and result handling as checkFace, except that a match calls view.checkFace
        // instead of StartRegister.
        if (!isViewAttached()) return;
        CheckFaceRequest request = new CheckFaceRequest();
        request.setClient_name(client_name);
        request.setCred_no(cred_no);
        request.setImg_base64(img_base64);
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("人脸识别成功");
                        view.showToast(bean.getResult().getMsg());
                        view.checkFace();
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void registNew(RegistNewRequest request) {
        if (!isViewAttached()) return;
        view.showLoading();
        Disposable disposable = model.registNew(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // All preference writes happen before RegSuccess and ShowMainView run, so
                    // those callbacks see the new token, isLogin set to true and the verify value.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        SharedPreferencesUtil.putData("upload_cred", bean.getResult().getData().getNeed_upload_cred());
                        SharedPreferencesUtil.putData("qy_alert", bean.getResult().getData().getQy_alert());
                        // qy_alert_msg is stored only when qy_alert is exactly "1"; with any other
                        // value the previously stored message stays. A null qy_alert makes equals
                        // throw inside the consumer, and RxJava passes that to the error handler
                        // below.
                        if (bean.getResult().getData().getQy_alert().equals("1")) {
                            SharedPreferencesUtil.putData("qy_alert_msg", bean.getResult().getData().getQy_alert_msg());
                        }
                        SharedPreferencesUtil.putData("token", bean.getResult().getData().getToken());
                        SharedPreferencesUtil.putData("isLogin", true);
                        SharedPreferencesUtil.putData("verify", bean.getResult().getData().getVerify());
                        view.RegSuccess();
                        view.ShowMainView();
                        view.showToast(bean.getResult().getMsg());
                    } else {
                        view.RegisterFail();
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
    public void uploadCredSub(UploadCredSubRequest request) {
        Disposable disposable = model.uploadCredSub(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A non-success code becomes a MyException thrown from the success consumer;
                    // RxJava cancels the stream and routes it to the error consumer, so each
                    // failure reaches view.onError.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.uploadCredSub();
                    } else
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    /*
      用户注册
    */
    @Override
    public void regClient(String client_name, String cred_no, int client_type_id, int cred_type_id, String phone, String password, String client_uuid, String sex) {
        // Copies all eight arguments into a RegisterRequest; nothing is validated here, so empty
        // or malformed fields reach the server as given.
        if (!isViewAttached()) return;
        view.showLoading();
        RegisterRequest request = new RegisterRequest();
        request.setClient_name(client_name);
        request.setClient_type_id(client_type_id);
        request.setCred_no(cred_no);
        request.setCred_type_id(cred_type_id);
        request.setPhone(phone);
        request.setPassword(password);
        request.setClient_uuid(client_uuid);
        request.setSex(sex);
        Disposable disposable = model.regClient(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Stores the same keys as registNew except upload_cred and verify, again
                    // before the success callbacks run.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        SharedPreferencesUtil.putData("qy_alert", bean.getResult().getData().getQy_alert());
                        if (bean.getResult().getData().getQy_alert().equals("1")) {
                            SharedPreferencesUtil.putData("qy_alert_msg", bean.getResult().getData().getQy_alert_msg());
                        }
                        SharedPreferencesUtil.putData("token", bean.getResult().getData().getToken());
                        SharedPreferencesUtil.putData("isLogin", true);
                        view.RegSuccess();
                        view.ShowMainView();
                        view.showToast(bean.getResult().getMsg());
                    } else {
                        view.RegisterFail();
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);
    }

    /*
      获取手机验证码
    */
    @Override
    public void getValidCode(String phone) {
        // Phone checks run in a fixed order and stop at the first failure: empty, then length 11,
        // then AccountValidatorUtil.isChinaPhoneLegal. For example "1380013800" has 10 characters
        // and stops at the length toast without a request. Each rejection also calls
        // countDownOnFinish so the view leaves the counting state.
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(phone)) {
            view.showToast("手机号不能为空");
            view.countDownOnFinish();
            return;
        } else if (phone.length() != 11) {
            view.showToast("手机号长度必须为11位纯数字");
            view.countDownOnFinish();
            return;
        } else if (!AccountValidatorUtil.isChinaPhoneLegal(phone)) {
            view.showToast("手机号码格式不正确");
            view.countDownOnFinish();
            return;
        }

        view.showLoading();
        ValidCodeRequest request = new ValidCodeRequest();
        request.setPhone(phone);

        Disposable disposable = model.getValidCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The countdown starts only after the server confirms the code was sent; a
                    // non-success result or a network error calls countDownOnFinish instead.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("验证码已下发");
                        view.showSMS(bean.getResult().getData());
                        startCountDown();
                    } else {
                        view.countDownOnFinish();
                        view.showToast(bean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.countDownOnFinish();
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);
    }

    /*
        验证手机验证码
     */
    @Override
    public void checkValidCode(String phoneString, String codeString) {
        // Validation is local and stops at the first problem: empty phone, empty code, phone not
        // 11 characters, code not 6 characters. For example code "12345" shows the 6-digit toast
        // and sends nothing. Unlike getValidCode these rejections do not call countDownOnFinish,
        // so a running countdown continues.
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(phoneString)) {
            view.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(codeString)) {
            view.showToast("验证码不能为空");
            return;
        }

        if (phoneString.length() != 11) {
            view.showToast("手机号不是11位");
            return;
        }

        if (codeString.length() != 6) {
            view.showToast("验证码不是6位");
            return;
        }


        view.showLoading();
        CheckValidCodeRequest request = new CheckValidCodeRequest();
        request.setPhone(phoneString);
        request.setValid_code(codeString);

        Disposable disposable = model.checkValidCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only a success code advances to step two; any other code leaves the view on
                    // the current step with the server message.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.JumpStep2();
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

    @Override
    public void detachView(RegisterContract.View view) {
        // Cancelling the timer here stops further onTick and onFinish calls after the view is
        // detached.
        super.detachView(view);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The timer is built once and reused, and start is called on every successful send. It
        // runs for 60 000 ms with a tick every 1000 ms, and each tick reports whole seconds by
        // integer division, e.g. 59 999 ms left gives "59".
        if (mCountDownTimer == null) {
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

    /*
        倒计时
     */
    private void countTime() {
        // Counts 300 seconds, writing the remaining count to the count_time preference at start
        // and after each one-second tick, and 0 on finish; for example after three ticks the
        // stored value is 297. It assigns mCountDownTimer, so cancelTimer and detachView stop this
        // timer as well.
        countDownSeconds = 5 * 60;
        SharedPreferencesUtil.putData("count_time", countDownSeconds);
        mCountDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
                countDownSeconds -= 1;
                SharedPreferencesUtil.putData("count_time", countDownSeconds);
            }

            @Override
            public void onFinish() {
                SharedPreferencesUtil.putData("count_time", 0);
            }
        }.start();
    }

    /*
        取消倒计时
     */
    public void cancelTimer() {
        // countDownOnFinish is sent only when a timer exists; if none was ever created the view
        // receives no callback.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            view.countDownOnFinish();
        }
    }
}
