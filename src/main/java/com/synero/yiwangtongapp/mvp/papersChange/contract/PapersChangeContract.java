/*
 * Defines the three roles for a group of server calls: the Model turns each request object into a
 * Flowable of a BaseResponseBean, the Presenter subscribes to those Flowables, and the View
 * receives the response beans through methods named after the same calls. Each operation appears
 * once in each role under one name. Adding a call means adding a method to all three and
 * implementing it in PapersChangeModel and PapersChangePresenter. Failures do not come back
 * through these View methods; the presenter sends them to the onError method that View inherits
 * from BaseView.
 */
package com.synero.yiwangtongapp.mvp.papersChange.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.getChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.huiqianChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.saveChangePapersRequest;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.huiqianChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.saveChangePapersResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;

public interface PapersChangeContract {

    /**
     * Source of the server calls. Each method returns a Flowable that the presenter subscribes to,
     * and the server's status code and message travel in the BaseResponseBean wrapper next to the
     * typed payload.
     */
    interface Model extends BaseModel {

        /**
         * Takes a ready request object, whereas the presenter method of the same name takes only
         * the serial number and builds this request itself.
         */
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest);

        /**
         * The payload is a list, so one response can carry several OwnerResponse items.
         */
        Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest ownerRequest);

        Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest);

        /**
         * Raw BaseResponseBean with no payload type, so only the status envelope reaches the
         * caller, and the matching View method receives it the same way.
         */
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request);

        @POST("service/saveChangePapers")
        Flowable<BaseResponseBean<saveChangePapersResponse>> saveChangePapers(saveChangePapersRequest request);

        @POST("service/getChangePapers")
        Flowable<BaseResponseBean<getChangePapersResponse>> getChangePapers(getChangePapersRequest request);

        @POST("service/huiqianChangePapers")
        Flowable<BaseResponseBean<huiqianChangePapersResponse>> huiqianChangePapers(huiqianChangePapersRequest request);

    }


    /**
     * Callbacks the presenter invokes after its status check. For most calls that check requires
     * SUCCESS. saveChangePapers and huiqianChangePapers instead receive any response whose code is
     * not ERROR_4, so those two can see non-success codes.
     */
    interface View extends BaseView {

        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> response);

        void checkFace(BaseResponseBean<PortraitContrastResponse> response);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> response);

        void getOwner(BaseResponseBean<List<OwnerResponse>> response);

        void getEquity(BaseResponseBean<EquityResponse> response);

        void checkQuality(BaseResponseBean response);

        void saveChangePapers(BaseResponseBean<saveChangePapersResponse> response);

        void getChangePapers(BaseResponseBean<getChangePapersResponse> response);

        void huiqianChangePapers(BaseResponseBean<huiqianChangePapersResponse> response);
    }

    /**
     * Subscriptions started by these methods stay registered in the presenter until clearRequset
     * disposes them. After that, no outstanding result reaches the view.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void initRealEstateReg1(String bdc_serial_no);

        public abstract void checkFace(CheckFaceRequest checkFaceRequest);

        public abstract void delBusinesses(BuuidRequest buuidRequest);

        public abstract void getOwner(OwnerRequest ownerRequest);

        public abstract void getEquity(EquityRequest equityRequest);

        public abstract void checkQuality(CheckQualityRequest request);

        public abstract void saveChangePapers(saveChangePapersRequest request);

        public abstract void getChangePapers(getChangePapersRequest request);

        public abstract void huiqianChangePapers(huiqianChangePapersRequest request);

        public abstract void clearRequset();//清空presenter中的订阅
    }
}
