/*
 * Declares the three roles of the registration flow: a View that receives callbacks, a Model whose
 * calls each return a Flowable of BaseResponseBean wrapping one response type, and an abstract
 * Presenter bound to both through BasePresenter's generic parameters. The presenter turns raw form
 * values or request objects into Model calls. Depending on each result, it calls back into View
 * methods such as JumpStep2, StartRegister or RegSuccess. Countdown callbacks carry the remaining
 * time as a string of whole seconds.
 */
package com.synero.yiwangtongapp.mvp.register.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckValidCodeRequest;
import com.synero.yiwangtongapp.bean.request.RegistNewRequest;
import com.synero.yiwangtongapp.bean.request.RegisterRequest;
import com.synero.yiwangtongapp.bean.request.UploadCredSubRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RegistNewResponse;
import com.synero.yiwangtongapp.bean.response.RegisterResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;

import io.reactivex.Flowable;

public interface RegisterContract {
    interface View extends BaseView {

        void showSMS(ValidCodeResponse data);

        /**
         * Called when the SMS countdown ends and also when sending a code is refused or fails, so
         * the view gets one signal for leaving the counting state.
         */
        void countDownOnFinish();

        /**
         * sec is the whole seconds left, already converted from milliseconds by the presenter.
         */
        void countDownOnTick(String sec);

        void JumpStep2();

        void StartRegister();

        void RegSuccess();

        void RegisterFail();

        void ShowMainView();

        void uploadCredSub();

        void upLoadFileSubSucess();

        void SaveUserInfo(ClientInfoResponse data);

        void getTips();

        void checkFace();
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest request);

        Flowable<BaseResponseBean<ValidCodeResponse>> checkValidCode(CheckValidCodeRequest checkValidCodeRequest);

        Flowable<BaseResponseBean<RegisterResponse>> regClient(RegisterRequest request);

        Flowable<BaseResponseBean<UploadFileResponse>> uploadFileSub(UploadFileRequest uploadFileRequest);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean<RegistNewResponse>> registNew(RegistNewRequest request);

        /**
         * Unlike the other calls this one has no typed payload, so callers can read only the
         * result's error code and message.
         */
        Flowable<BaseResponseBean> uploadCredSub(UploadCredSubRequest request);

        Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo();

        Flowable<BaseResponseBean<TipsResponse>> getTips();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getValidCode(String phone);

        public abstract void checkValidCode(String phoneString, String codeString);

        public abstract void regClient(String client_name, String cred_no, int client_type_id, int cred_type_id, String phone, String password, String client_uuid, String sex);

        public abstract void uploadFileSub(String filebase64, String lastName, int fileType, String remark, String client_uuid, String client_cred);

        /**
         * checkFace and checkFace2 take the same inputs and send the same request; they differ
         * only in which View callback follows a match.
         */
        public abstract void checkFace(String client_name, String cred_no, String img_base64);

        public abstract void checkFace2(String client_name, String cred_no, String img_base64);

        public abstract void registNew(RegistNewRequest request);

        public abstract void uploadCredSub(UploadCredSubRequest request);

        public abstract void getClientInfo();

        public abstract void getTips();
    }
}
