/*
 * Declares the agreement screens' MVP roles as three nested types that share method names. A Model
 * method returns an RxJava Flowable of BaseResponseBean for one server operation, and the View
 * method of the same name takes that BaseResponseBean as its argument. Between them sits the
 * Presenter method of the same name, left to a subclass to wire up. BasePresenter's type
 * parameters bind Presenter to this View and Model, so implementations of each role can be swapped
 * independently. Most Presenter methods take the same request object as their Model counterpart;
 * the exceptions are noted below.
 */
package com.synero.yiwangtongapp.mvp.agreement.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.checkZiliaoZjjgResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface AgreementContract {

    /**
     * Data-source side of the contract: each method yields a Flowable, so nothing here says when
     * the call runs or on which thread; the subscriber decides that.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<BankListResponse>> getBankList();
        Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList();
        Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest request);
        Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(ConcordatStepRequest request);
        Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(SaveConcordatRequest request);
        Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset request);
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(SendConcordatRequest request);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(GetPdfRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request);
        /**
         * getOwner18 and getOwner share request and response types and both return a list of
         * owners, so callers must pick the variant by endpoint, not by signature.
         */
        Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner18(OwnerRequest request);
        Flowable<BaseResponseBean<checkZiliaoZjjgResponse>> checkZiliaoZjjg(checkZiliaoZjjgRequest request);
        /**
         * checkQuality uses the raw BaseResponseBean with no payload type, so a subscriber can
         * only read the envelope, not a typed body.
         */
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request);
        Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest request);

    }

    /**
     * Callback side of the contract: each method takes the full BaseResponseBean, not just its
     * payload, so the view sees the envelope as well as any payload.
     */
    interface View extends BaseView {
        void getBankList(BaseResponseBean<BankListResponse> response);
        void getSkjgList(BaseResponseBean<SkjgListResponse> response);
        void getEquity(BaseResponseBean<EquityResponse> response);
        void getConcordatStep(BaseResponseBean<ConcordatStepResponse> response);
        void saveConcordat(BaseResponseBean<SaveConcordatResponse> response);
        void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> response);
        void getCredType(BaseResponseBean<CredTypeResponse> response);
        void sendConcordat(BaseResponseBean<SendConcordatResponse> response);
        void checkFace(BaseResponseBean<PortraitContrastResponse> response);
        void delBusinesses(BaseResponseBean<delBusinessesResponse> response);
        void getHetongPdf(BaseResponseBean<GetPdfResponse> response);
        void getReportForTransReg(BaseResponseBean<GetPdfResponse> response);
        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> response);
        void getOwner18(BaseResponseBean<List<OwnerResponse>> response);
        void checkZiliaoZjjg(BaseResponseBean<checkZiliaoZjjgResponse> response);
        /**
         * Raw type, matching the Model's checkQuality; any payload arrives untyped.
         */
        void checkQuality(BaseResponseBean response);
        void getOwner(BaseResponseBean<List<OwnerResponse>> response);



    }

    /**
     * Abstract presenter holding the View and Model through BasePresenter; concrete subclasses
     * implement each call and route its result to the matching View method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBankList();
        public abstract void getSkjgList();
        /**
         * Unlike the Model's getEquity, which takes an EquityRequest, this one takes a bare
         * resourceNo string, so the implementation has to build the request itself.
         */
        public abstract void getEquity(String resourceNo);
        public abstract void getConcordatStep(ConcordatStepRequest request);
        public abstract void saveConcordat(SaveConcordatRequest request);
        public abstract void createMatchCode(CreateMatchCodeRequset request);
        public abstract void getCredType();
        public abstract void sendConcordat(SendConcordatRequest request);
        public abstract void checkFace(CheckFaceRequest request);
        /**
         * Has no counterpart in Model or View, so its effect is defined entirely by the
         * implementing presenter.
         */
        public abstract void clearRequset();
        public abstract void delBusinesses(BuuidRequest request);
        public abstract void getHetongPdf(GetPdfRequest request);
        public abstract void getReportForTransReg(BuuidRequest request);
        public abstract void getFileReportForBiz(BuuidRequest request);
        public abstract void getOwner18(OwnerRequest request);
        public abstract void checkZiliaoZjjg(checkZiliaoZjjgRequest request);
        public abstract void checkQuality(CheckQualityRequest request);
        public abstract void getOwner(OwnerRequest request);


    }
}
