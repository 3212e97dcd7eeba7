/*
 * Checks a password-reset submission and sends it through the model, reporting the outcome to the
 * attached view. The token and new password must be non-empty and the confirmation must match
 * before any request is built; the confirmation itself is never sent. The call is scheduled with
 * RxScheduler.Flo_io_main, and its Disposable goes into the presenter's shared
 * mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.savenewpass.presenter;

import android.text.TextUtils;

import com.synero.yiwangtongapp.bean.request.SaveNewPassRequest;
import com.synero.yiwangtongapp.mvp.savenewpass.contract.SaveNewPassContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class SaveNewPassPresenter extends SaveNewPassContract.Presenter {

    @Override
    public void saveNewPassword(String reset_password_token, String new_password, String new_confirm_password) {

        // Every branch below uses view, so nothing happens without an attached view.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(reset_password_token) || TextUtils.isEmpty(new_password)) {
            view.showToast("密码不能为空");
            return;
        }

        // new_password is non-null after the empty check, so equals cannot throw; a null
        // confirmation simply fails the match.
        if (!new_password.equals(new_confirm_password)) {
            view.showToast("两次输入的密码不一致");
            return;
        }

        view.showLoading();

        SaveNewPassRequest request = new SaveNewPassRequest();
        request.setReset_password_token(reset_password_token);
        request.setNew_password(new_password);
        Disposable disposable = model.saveNewPassword(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only the SUCCESS code moves on to login; any other code shows the server's
                    // message and stays here.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("重置成功");
                        view.ShowLogin();
                    } else {
                        view.showToast(bean.getResult().getMsg());
                    }
                    // hideLoading runs on both success and failure paths, so the loading state
                    // always ends.
                    view.hideLoading();
                }, throwable ->
                {
                    view.onError(throwable);
                    view.hideLoading();
                });
        mCompositeDisposable.add(disposable);
    }
}
