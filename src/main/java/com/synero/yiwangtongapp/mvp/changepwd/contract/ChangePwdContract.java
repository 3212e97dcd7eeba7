package com.synero.yiwangtongapp.mvp.changepwd.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePwdRequest;

import io.reactivex.Flowable;

/**
 * Model, view and presenter roles for changing the logged-in user's password.
 */
public interface ChangePwdContract {
    interface Model extends BaseModel {
        /**
         * Raw BaseResponseBean: only the result code and message are read.
         */
        Flowable<BaseResponseBean> changePwd(ChangePwdRequest request);
    }

    interface View extends BaseView {
        /**
         * Called once the server accepted the new password.
         */
        void changePwdSuccess();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void changePwd(String oldPassword, String newPassword, String confirmPassword);
    }
}
