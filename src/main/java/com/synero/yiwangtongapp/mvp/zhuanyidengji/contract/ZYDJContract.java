/*
 * Declares the three roles of one screen's server workflow: a Model that returns RxJava Flowable
 * streams of wrapped responses, a View that receives each successful response through a callback
 * of the same name, and a Presenter that is bound to both through BasePresenter. Data flows from a
 * View action to the Presenter, which builds the request and subscribes to the Model, then back to
 * the matching View callback or to the View's error handler. Two Presenter calls take a bare
 * String and wrap it into the request themselves. The Presenter's clearRequset drops whatever
 * subscriptions are still pending.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;

import io.reactivex.Flowable;

public interface ZYDJContract {
    /**
     * Each method only describes one request; the returned stream does no work until the Presenter
     * subscribes to it.
     */
    interface Model extends BaseModel{
        public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);
        public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request);
        public Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest);
        public Flowable<BaseResponseBean<GYFSResponse>> getGYFS();
        public Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        public Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request);
    }

    /**
     * The callbacks are handed only responses whose result error code matches the success code;
     * every failure goes to the error handler inherited from BaseView.
     */
    interface View extends BaseView{
        public void show();
        public void saveTransReg(BaseResponseBean<SaveTransRegResponse> response);
        public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> response);
        public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> response);
        public void getGYFS(BaseResponseBean<GYFSResponse> response);
        public void getCredType(BaseResponseBean<CredTypeResponse> response);
        public void getPdf(BaseResponseBean<GetPdfResponse> response);
    }

    /**
     * Requests started through these methods are tracked by the base class, so a single
     * clearRequset call cancels them as a group.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void saveTransReg(SaveTransRegRequest request);
        /**
         * Takes the serial number alone and builds the InitRealEstateRegRequest around it.
         */
        public abstract void initRealEstateReg1(String bdc_serial_no);
        /**
         * The uuid is sent as the request's b_uuid field.
         */
        public abstract void getRealEstateReg(String uuid);
        public abstract void getGYFS();
        public abstract void clearRequset();
        public abstract void getCredType();
        public abstract void getPdf(GetPdfRequest request);
    }


}
