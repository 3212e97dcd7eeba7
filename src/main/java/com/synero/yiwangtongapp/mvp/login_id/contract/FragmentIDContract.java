/*
 * Declares the MVP contract for a login screen keyed by ID credentials. The Model exposes each
 * server call as an RxJava Flowable of BaseResponseBean. The View receives navigation, countdown
 * and popup callbacks, and the abstract Presenter binds the two through BasePresenter. A presenter
 * subclass calls Model methods, checks the response's error code and reports the outcome to the
 * View; these types enforce no call order themselves.
 */
package com.synero.yiwangtongapp.mvp.login_id.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;

public interface FragmentIDContract {

    interface Model extends BaseModel {

        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();

        Flowable<BaseResponseBean<LoginResponse>> login(LoginRequest param);

        Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo();

        Flowable<BaseResponseBean<TipsResponse>> getTips();

        /**
         * Untyped BaseResponseBean: the shown presenter reads only the error code and message from
         * this response, as it also does for changePhone.
         */
        Flowable<BaseResponseBean>  checkRegTime();

        Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest param);

        Flowable<BaseResponseBean>  changePhone(ChangePhoneRequest param);
    }

    interface View extends BaseView {

        void GetClientInfo();

        void SaveUserInfo(ClientInfoResponse response);

        void ShowMainView();

        /**
         * The two lists are parallel: the name at index k belongs to the id at index k, so both
         * must have the same length.
         */
        void ShowPopMenuList(ArrayList<String> type, ArrayList<Integer> id);

        void ShowRegisterView();

        void ShowPhone();

        /**
         * Receives the remaining whole seconds as a string, once per timer tick.
         */
        void countDownOnTick(String s);

        void countDownOnFinish();

        void changePhone();

        void getTips();

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCredType();

        public abstract void login(int LoginType, String ClientName, int CredType, String CardNumber, String Phone, String Password, String Code, String Pic);

        public abstract void getClientInfo();

        public abstract void checkRegTime();

        public abstract void getValidCode(String phone);

        public abstract void changePhone(ChangePhoneRequest param);

        public abstract void getTips();

    }
}
