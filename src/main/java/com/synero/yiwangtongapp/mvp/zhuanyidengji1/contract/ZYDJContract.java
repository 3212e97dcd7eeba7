/*
 * Defines the three roles for the transfer-registration screen and how results move between them.
 * The Model turns each request into a Flowable of BaseResponseBean, the Presenter subscribes to it
 * and checks the result, and the View receives the response through a callback of the same name as
 * the Model method. Failures do not get their own callbacks; they reach the View through onError
 * inherited from BaseView. Adding a backend call means adding a Model method, a View callback and
 * a Presenter method, and implementing the Model and Presenter methods.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;

import io.reactivex.Flowable;

public interface ZYDJContract {

    /**
     * Each method only builds the call and returns its Flowable, leaving threading and
     * subscription to the presenter; getGYFS and getCredType take no request body, while the
     * others take a prepared request object.
     */
    interface Model extends BaseModel{

        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest RQusetbody);

        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest RQusetbody);

        Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest RQusetbody);

        Flowable<BaseResponseBean<GYFSResponse>> getGYFS();

        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();

        Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest RQusetbody);

        Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(setTransRegRequest RQusetbody);

        Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(getTransRegRequest RQusetbody);

        Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest RQusetbody);


    }

    /**
     * The presenter calls these only after the response's error code equals the success code, so
     * an implementation can read the data without checking that code again; every failure goes to
     * onError instead.
     */
    interface View extends BaseView{

        void show();

        void saveTransReg(BaseResponseBean<SaveTransRegResponse> response);

        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> response);

        void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> response);

        void getGYFS(BaseResponseBean<GYFSResponse> response);

        void getCredType(BaseResponseBean<CredTypeResponse> response);

        void getPdf(BaseResponseBean<GetPdfResponse> response);

        void setTransReg(BaseResponseBean<setTransRegResponse> response);

        void getTransReg(BaseResponseBean<getTransRegResponse> response);

        void editTransReg(BaseResponseBean<editTransRegResponse> response);

    }

    /**
     * getRealEstateReg and initRealEstateReg1 take a raw uuid and build their request inside the
     * presenter, while the other calls expect the caller to fill the request object.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void getRealEstateReg(String uuid);

        public abstract void getGYFS();

        public abstract void initRealEstateReg1(String uuid);

        public abstract void saveTransReg(SaveTransRegRequest RQusetbody);

        /**
         * Cancels the calls the presenter is tracking, so their callbacks no longer reach the
         * view.
         */
        public abstract void clearRequset();

        public abstract void getCredType();

        public abstract void getPdf(GetPdfRequest RQusetbody);

        public abstract void setTransReg(setTransRegRequest RQusetbody);

        public abstract void getTransReg(getTransRegRequest RQusetbody);

        public abstract void editTransReg(editTransRegRequest RQusetbody);



    }
}
