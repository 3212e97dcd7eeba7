/*
 * Declares the three roles of the house-change screen: a View that receives each server reply, a
 * Presenter that the screen calls to start requests, and a Model that turns request beans into
 * Flowable streams. The screen calls a Presenter method. The Presenter builds or forwards the
 * request bean, subscribes to the matching Model stream and hands the whole BaseResponseBean back
 * to the View callback of the same name. BasePresenter is typed with View and Model here, which is
 * how a Presenter subclass reaches both.
 */
package com.synero.yiwangtongapp.mvp.housechange.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RegHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RegHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface HousechangeContract {

    /**
     * Callbacks that receive the full BaseResponseBean, result wrapper included, rather than just
     * the data. An implementation can therefore read the code and message as well as the payload.
     */
    interface View extends BaseView {
        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealEstateRegResponseBaseResponseBean);
        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> saveRealEstateRegResponseBaseResponseBean);
        void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> realEstateRegResponse);
        void getGYFS(BaseResponseBean<GYFSResponse> gyfsResponseBaseResponseBean);
        void getCredType(BaseResponseBean<CredTypeResponse> credTypeResponseBaseResponseBean);
        void getPdf(BaseResponseBean<GetPdfResponse> getPdfResponseBaseResponseBean);
        void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponseBaseResponseBean);
        void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponseBaseResponseBean);
        void getReportForTransReg(BaseResponseBean<GetPdfResponse> getPdfResponseBaseResponseBean);
        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> getPdfResponseBaseResponseBean);
        void getFQBGXY(BaseResponseBean<GetPdfResponse> getPdfResponseBaseResponseBean);
        void getRegXY(BaseResponseBean<GetPdfResponse> getPdfResponseBaseResponseBean);
        void regHuiqian(BaseResponseBean<RegHuiqianResponse> regHuiqianResponseBaseResponseBean);
        /**
         * No Presenter method in this contract has this name. The owner list has to reach the View
         * through another Presenter call that uses Model.getOwner.
         */
        void getOwner(BaseResponseBean<List<OwnerResponse>> listBaseResponseBean);
        /**
         * Declared with the raw BaseResponseBean, so the payload type of a quality check is not
         * fixed here and the View must cast whatever it reads.
         */
        void checkQuality(BaseResponseBean beanBaseResponseBean);
        /**
         * Takes no response and has no Presenter counterpart in this contract.
         */
        void show();
    }

    /**
     * Abstract so that one concrete presenter supplies all request methods. Some take plain ids
     * and build the request bean themselves, while others take a ready-made bean from the screen.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGYFS();
        /**
         * Takes only the serial number string; the Model method of the same name needs an
         * InitRealEstateRegRequest, so the implementation must build it.
         */
        public abstract void initRealEstateReg1(String bdc_serial_no);
        public abstract void saveRealEstateReg(SaveRealEstateRegRequest realEstateRegRequest);
        public abstract void getRealEstateReg(String b_uuid);
        public abstract void getCredType();
        public abstract void getPdf(GetPdfRequest request);
        public abstract void checkFace(CheckFaceRequest request);
        public abstract void delBusinesses(BuuidRequest request);
        public abstract void getReportForTransReg(BuuidRequest request);
        public abstract void getFileReportForBiz(BuuidRequest request);
        public abstract void getFQBGXY(BuuidRequest request);
        public abstract void getRegXY(BuuidRequest request);
        public abstract void regHuiqian(RegHuiqianRequest agreeSignment);
        /**
         * 清除请求
         */
        public abstract void clearRequset();
        /**
         * Pairs with View.checkQuality and Model.checkQuality, all three using the raw response
         * type.
         */
        public abstract void checkQuality(CheckQualityRequest request);
    }

    /**
     * One Flowable per server call, each carrying the same BaseResponseBean wrapper.
     * GetPdfResponse is shared by five calls: getPdf and the four that take a BuuidRequest and
     * return a document.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request);
        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request);
        Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest);
        Flowable<BaseResponseBean<GYFSResponse>> getGYFS();
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getFQBGXY(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getRegXY(BuuidRequest request);
        Flowable<BaseResponseBean<RegHuiqianResponse>> regHuiqian(RegHuiqianRequest agreeSignment);
        /**
         * The only Model call whose data is a List, and it has no Presenter entry of its own.
         */
        Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest request);
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request);
    }
}
