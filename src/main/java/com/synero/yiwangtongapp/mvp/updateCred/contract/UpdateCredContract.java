/*
 * Declares the three roles of the credential-update screen's MVP triad. The Model turns each
 * request into a Flowable of a BaseResponseBean. The Presenter subscribes to that Flowable and
 * checks the result's error code. The View receives the whole bean through a callback. Each of the
 * twelve request operations has the same name in all three roles, so Presenter.getRegXY ends, on
 * success, in View.getRegXY. Presenter methods return nothing, and their outcome arrives only
 * through these View callbacks or through onError inherited from BaseView.
 */
package com.synero.yiwangtongapp.mvp.updateCred.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;

import io.reactivex.Flowable;

public interface UpdateCredContract {

    /**
     * The presenter calls each callback named after a request with the full response bean, result
     * block included. Failures skip these callbacks and go to onError instead.
     */
    interface View extends BaseView {
        void show();

        void getGYFS(BaseResponseBean<GYFSResponse> bean);

        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean);

        void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean);

        void getCredType(BaseResponseBean<CredTypeResponse> bean);

        /**
         * This callback and the four report callbacks below all receive GetPdfResponse, so only
         * the callback name tells which document came back.
         */
        void getPdf(BaseResponseBean<GetPdfResponse> bean);

        void checkFace(BaseResponseBean<PortraitContrastResponse> bean);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> bean);

        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean);

        void getReportForTransReg(BaseResponseBean<GetPdfResponse> bean);

        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> bean);

        void getFQBGXY(BaseResponseBean<GetPdfResponse> bean);

        void getRegXY(BaseResponseBean<GetPdfResponse> bean);
    }

    /**
     * The type parameters bind this Presenter to this contract's View and Model through
     * BasePresenter, which is where the implementation's view and model fields come from.
     */
    abstract class Presenter extends BasePresenter<UpdateCredContract.View, UpdateCredContract.Model> {
        public abstract void getGYFS();
        public abstract void checkFace(CheckFaceRequest checkFaceRequest);
        /**
         * Takes a raw serial number, as getRealEstateReg takes a raw b_uuid. The implementation
         * wraps each into InitRealEstateRegRequest or RealEstateRegRequest, which is what the
         * matching Model methods expect.
         */
        public abstract void initRealEstateReg1(String bdc_serial_no);
        public abstract void saveRealEstateReg(SaveRealEstateRegRequest saveRealEstateRegRequest);
        public abstract void getRealEstateReg(String b_uuid);
        public abstract void getCredType();
        public abstract void getPdf(GetPdfRequest getPdfRequest);
        public abstract void delBusinesses(BuuidRequest buuidRequest);
        public abstract void getReportForTransReg(BuuidRequest buuidRequest);
        public abstract void getFileReportForBiz(BuuidRequest buuidRequest);
        public abstract void getFQBGXY(BuuidRequest buuidRequest);
        public abstract void getRegXY(BuuidRequest buuidRequest);

        /**
         * Cancels every subscription started by the methods above, so results still in flight are
         * never delivered to the View.
         */
        public abstract void clearRequset();
    }

    /**
     * Each method returns a Flowable without subscribing to it and leaves subscribing to the
     * Presenter.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<GYFSResponse>> getGYFS();
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest);
        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest saveRealEstateRegRequest);
        Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest);
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest getPdfRequest);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest);
        /**
         * These four take the same BuuidRequest as delBusinesses and differ only in the endpoint
         * they reach. All four return GetPdfResponse.
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<GetPdfResponse>> getFQBGXY(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<GetPdfResponse>> getRegXY(BuuidRequest buuidRequest);
    }
}
