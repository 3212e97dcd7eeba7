/*
 * Declares the three-part model-view-presenter contract for this step flow. The Model produces one
 * RxJava Flowable per server operation, the View receives each finished response, and the
 * Presenter is what the View calls to start an operation. Nearly every operation appears under the
 * same name in all three parts, so a request travels from View to Presenter to Model, and the
 * result comes back to the View callback of that name. BasePresenter is parameterised with this
 * View and Model, which ties any concrete presenter to both.
 */
package com.synero.yiwangtongapp.mvp.agreement_step.contract;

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
import com.synero.yiwangtongapp.bean.request.HuiqianRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.PersonFinanceRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SubmitFinanceRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.PersonFinanceResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;

import io.reactivex.Flowable;

/**
 * The interface is only a holder for the nested types and has no members of its own, so
 * implementations refer to AgreementStepContract.Model, .View and .Presenter.
 */
public interface AgreementStepContract {

    /**
     * Every method returns a Flowable wrapping a BaseResponseBean and leaves subscription and
     * threading to the caller; the 21 operations listed here each have one matching callback in
     * View.
     */
    interface Model extends BaseModel{


        /**
         * Four calls take no request object: this one, getSkjgList, getDkfsList and getCredType.
         * All the others need their request object built first.
         */
        Flowable<BaseResponseBean<BankListResponse>> getBankList();

        Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList();

        /**
         * This takes a full EquityRequest, whereas Presenter.getEquity takes only a String, so a
         * presenter implementation must build the EquityRequest from that value before calling
         * here.
         */
        Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest);

        Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(ConcordatStepRequest concordatStepRequest);

        Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(SaveConcordatRequest1 saveConcordatRequest1);

        Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset createMatchCodeRequset);

        Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest linkToBizRequest);

        Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(SendConcordatRequest sendConcordatRequest);

        Flowable<BaseResponseBean<DkfsListResponse>> getDkfsList();

        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();

        Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(GetPdfRequest getPdfRequest);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        /**
         * Five operations share BuuidRequest: delBusinesses, getReportForTransReg,
         * getFileReportForBiz, delQlr and downloadCcdPdf. One request shape therefore serves calls
         * with different response types.
         */
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest);

        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest buuidRequest);

        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest buuidRequest);

        Flowable<BaseResponseBean<delQlrResponse>> delQlr(BuuidRequest buuidRequest);

        /**
         * This is declared with a raw BaseResponseBean, as are submitFinance and checkQuality, so
         * callers get no typed payload and any data inside is read without compile-time type
         * checks.
         */
        Flowable<BaseResponseBean> concordatHuiqian(HuiqianRequest huiqianRequest);

        Flowable<BaseResponseBean<PersonFinanceResponse>> getPersonFinance(PersonFinanceRequest personFinanceRequest);

        Flowable<BaseResponseBean> submitFinance(SubmitFinanceRequest submitFinanceRequest);

        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest checkQualityRequest);

        Flowable<BaseResponseBean<GetPdfResponse>> downloadCcdPdf(BuuidRequest buuidRequest);

    }

    /**
     * Each callback is named after the operation whose response it takes, except for
     * concordatHuiqian, whose result arrives in showHuiQianResult; the View has no callback for
     * Presenter.clearRequset.
     */
    interface View extends BaseView{

        void getBankList(BaseResponseBean<BankListResponse> response);

        void getSkjgList(BaseResponseBean<SkjgListResponse> response);

        void getEquity(BaseResponseBean<EquityResponse> response);

        void getConcordatStep(BaseResponseBean<ConcordatStepResponse> response);

        void saveConcordat(BaseResponseBean<SaveConcordatResponse> response);

        void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> response);

        void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> response);

        void sendConcordat(BaseResponseBean<SendConcordatResponse> response);

        void getDkfsList(BaseResponseBean<DkfsListResponse> response);

        void getCredType(BaseResponseBean<CredTypeResponse> response);

        /**
         * Four callbacks take GetPdfResponse: this one, getReportForTransReg, getFileReportForBiz
         * and downloadCcdPdf. They are kept as separate methods because the response type alone
         * cannot tell the View which request produced it.
         */
        void getHetongPdf(BaseResponseBean<GetPdfResponse> response);

        void checkFace(BaseResponseBean<PortraitContrastResponse> response);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> response);

        void getReportForTransReg(BaseResponseBean<GetPdfResponse> response);

        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> response);

        void delQlr(BaseResponseBean<delQlrResponse> response);

        /**
         * This pairs with Model.concordatHuiqian and takes the raw BaseResponseBean that call
         * returns, so the parameter carries no type argument.
         */
        void showHuiQianResult(BaseResponseBean result);

        void getPersonFinance(BaseResponseBean<PersonFinanceResponse> response);

        /**
         * The parameter is raw, matching Model.submitFinance, so any payload must be read without
         * a type argument.
         */
        void submitFinance(BaseResponseBean result);

        void checkQuality(BaseResponseBean result);

        void downloadCcdPdf(BaseResponseBean<GetPdfResponse> response);
    }

    /**
     * The Presenter is abstract so that a concrete presenter supplies each operation, and
     * BasePresenter<View,Model> binds it to this contract's View and Model. Every method returns
     * void, so results reach callers only through the View callbacks.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void getBankList();

        public abstract void getSkjgList();

        /**
         * This is the only entry point whose parameter differs from its Model counterpart: it
         * takes a bare String instead of an EquityRequest.
         */
        public abstract void getEquity(String buuid);

        public abstract void getConcordatStep(ConcordatStepRequest concordatStepRequest);

        public abstract void saveConcordat(SaveConcordatRequest1 saveConcordatRequest);

        public abstract void createMatchCode(CreateMatchCodeRequset createMatchCodeRequset);

        public abstract void buyerLinkToBiz(LinkToBizRequest linkToBizRequest);

        public abstract void sendConcordat(SendConcordatRequest sendConcordatRequest);

        public abstract void getDkfsList();

        public abstract void getCredType();

        public abstract void getHetongPdf(GetPdfRequest getPdfRequest);

        public abstract void checkFace(CheckFaceRequest checkFaceRequest);

        public abstract void delBusinesses(BuuidRequest buuidRequest);

        public abstract void getReportForTransReg(BuuidRequest buuidRequest);

        public abstract void getFileReportForBiz(BuuidRequest buuidRequest);

        public abstract void delQlr(BuuidRequest buuidRequest);

        public abstract void concordatHuiqian(HuiqianRequest huiqianRequest);

        public abstract void getPersonFinance(PersonFinanceRequest personFinanceRequest);

        public abstract void submitFinance(SubmitFinanceRequest submitFinanceRequest);

        public abstract void checkQuality(CheckQualityRequest checkQualityRequest);

        /**
         * Unlike every other method here, this has no Model or View counterpart and takes no
         * arguments; what it clears is decided entirely by the implementation.
         */
        public abstract void clearRequset();

        /**
         * The result is delivered through View.downloadCcdPdf, the fourth callback that receives a
         * GetPdfResponse.
         */
        public abstract void downloadCcdPdf(BuuidRequest buuidRequest);
    }

}
