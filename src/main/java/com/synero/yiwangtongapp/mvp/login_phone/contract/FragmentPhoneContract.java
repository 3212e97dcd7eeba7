/*
 * Declares the three roles of the phone-login screen. A presenter takes user input and starts six
 * operations. A view receives every result through callbacks, since each presenter method returns
 * void. A model returns each server call as a Flowable of a BaseResponseBean-wrapped response,
 * which the presenter subscribes to.
 */
package com.synero.yiwangtongapp.mvp.login_phone.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.PortraitContrastRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;

import io.reactivex.Flowable;

public interface FragmentPhoneContract {
    /**
     * An abstract class rather than an interface so it can extend BasePresenter, which ties it to
     * this contract's View and Model types.
     */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getValidCode(String phone);

        public abstract void login(int login_type, String client_name, int cred_type_id, String cred_no, String phone, String password, String valid_code, String img_base64);

        public abstract void getClientInfo();

        public abstract void getPortraitContrastForReg(String img_base64);

        public abstract void checkRegTime();

        public abstract void getTips();
    }

    /**
     * Besides the BaseView methods, these callbacks report countdown ticks, pass on saved user
     * data and hand over each next step of navigation.
     */
    interface View extends BaseView {
        void countDownOnTick(String s);

        void countDownOnFinish();

        /**
         * The presenter calls this after a token is stored, to move on to the client-info step.
         */
        void GetClientInfo();

        void ShowMainView();

        void SaveUserInfo(ClientInfoResponse clientInfoResponse);

        void ShowRegisterView();

        void getTips();
    }

    interface Model extends BaseModel {

        Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest authValidcodeRequest);

        Flowable<BaseResponseBean<LoginResponse>> login(LoginRequest loginRequest);

        Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo();

        Flowable<BaseResponseBean<PortraitContrastResponse>> getPortraitContrastForReg(PortraitContrastRequest portraitContrastRequest);

        /**
         * Declared with the raw BaseResponseBean type; the presenter reads only its result code
         * and message.
         */
        Flowable<BaseResponseBean> checkRegTime();

        Flowable<BaseResponseBean<TipsResponse>> getTips();
    }
}
