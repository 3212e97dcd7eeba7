/*
 * Declares the model-view-presenter contract for the settings screen. The Model returns one
 * Flowable per server call, covering version check, SMS code, phone change and log-off. The
 * Presenter exposes the matching actions and is bound to a View and a Model through
 * BasePresenter's type parameters. The View receives results, errors and countdown updates back
 * from the Presenter.
 */
package com.synero.yiwangtongapp.mvp.setting.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.request.LogOffRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;

import io.reactivex.Flowable;

public interface SettingContract {
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<CheckVersionResponse>> checkversion(CheckVersionRequest request);

        Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest request);

        Flowable<BaseResponseBean> changePhone(ChangePhoneRequest request);

        Flowable<BaseResponseBean> logOff(LogOffRequest request);
    }

    interface View extends BaseView {
        void checkversion(BaseResponseBean<CheckVersionResponse> baseResponseBean);

        void showSMS(ValidCodeResponse data);

        /**
         * The remaining seconds arrive already formatted as a string, so the View only displays
         * them.
         */
        void countDownOnTick(String seconds);

        void countDownOnFinish();

        void changePhone();

        /**
         * Receives the raw server error code and message, so the View, not the Presenter, decides
         * whether log-off succeeded.
         */
        void logOff(String code, String msg);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void checkversion(CheckVersionRequest request);

        /**
         * Takes only the phone number; the Presenter builds the request itself, unlike the other
         * three actions.
         */
        public abstract void getValidCode(String phone);

        public abstract void changePhone(ChangePhoneRequest request);

        public abstract void logOff(LogOffRequest request);

    }
}
