/*
 * Declares the roles of the save-new-password screen: the model returns the save response without
 * a typed payload, the view only needs a way back to login, and the presenter takes the reset
 * token, password and confirmation.
 */
package com.synero.yiwangtongapp.mvp.savenewpass.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SaveNewPassRequest;

import io.reactivex.Flowable;

public interface SaveNewPassContract {
    interface Model extends BaseModel {
        Flowable<BaseResponseBean> saveNewPassword(SaveNewPassRequest saveNewPassRequest);
    }

    interface View extends BaseView {
        void ShowLogin();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void saveNewPassword(String reset_password_token, String password, String password_confirmation);
    }
}
