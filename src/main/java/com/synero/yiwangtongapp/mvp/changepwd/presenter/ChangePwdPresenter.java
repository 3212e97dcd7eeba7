/*
 * Checks the inputs in a fixed order and stops at the first failure with a toast; only then does
 * it send a request whose outcome either reaches changePwdSuccess or ends in onError.
 */
package com.synero.yiwangtongapp.mvp.changepwd.presenter;

import android.text.TextUtils;

import com.synero.yiwangtongapp.bean.request.ChangePwdRequest;
import com.synero.yiwangtongapp.mvp.changepwd.contract.ChangePwdContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

/**
 * Checks the input locally (all filled, at least 6 characters as at registration, confirmation
 * equal), then sends the old and the new password; the confirmation is not sent.
 */
public class ChangePwdPresenter extends ChangePwdContract.Presenter {

    @Override
    public void changePwd(String oldPassword, String newPassword, String confirmPassword) {
        // With no attached view, none of the toasts or callbacks below could be delivered, so the
        // call does nothing.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            view.showToast("密码不能为空");
            return;
        }
        // Only the new password's length is checked: "12345" (5) is refused and "123456" passes;
        // an empty new password already stopped at the empty check.
        if (newPassword.length() < 6) {
            view.showToast("密码长度不能少于6位");
            return;
        }
        // Checked last, so an empty confirmation with a valid new password is reported as a
        // mismatch.
        if (!newPassword.equals(confirmPassword)) {
            view.showToast("两次输入的密码不一致");
            return;
        }
        view.showLoading();
        ChangePwdRequest request = new ChangePwdRequest();
        request.setOld_password(oldPassword);
        request.setNew_password(newPassword);
        Disposable disposable = model.changePwd(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    view.hideLoading();
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.showToast("修改成功");
                        view.changePwdSuccess();
                    } else {
                        // Throwing routes the failure to the error consumer, which calls
                        // hideLoading again and then onError with a MyException carrying the code
                        // and message.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
