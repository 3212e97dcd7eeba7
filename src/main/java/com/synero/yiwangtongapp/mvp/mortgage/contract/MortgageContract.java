/*
 * Declares the presenter, model and view triple for the mortgage screens. The Presenter is an
 * abstract class with one void entry point per server operation. The Model returns each operation
 * as an RxJava Flowable of BaseResponseBean, and the View receives the result through a callback.
 * Because requests enter at the presenter, which draws on the Model and reports to the View, all
 * three must be changed together when an operation is added. Most callbacks share the operation's
 * name, but a few are renamed, unwrapped or have no counterpart; each case is noted at its member.
 */
package com.synero.yiwangtongapp.mvp.mortgage.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.MortSignRequest;
import com.synero.yiwangtongapp.bean.request.MortZYSignRequest;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SaveMortgageRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageMMRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageZYRequest;
import com.synero.yiwangtongapp.bean.request.SubBankRequest;
import com.synero.yiwangtongapp.bean.request.SubbranchListRequest;
import com.synero.yiwangtongapp.bean.request.getBankTplFileRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.LoanMMResponse;
import com.synero.yiwangtongapp.bean.response.MMAgreementResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.MortSignResponse;
import com.synero.yiwangtongapp.bean.response.MortgageZYResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanJResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanYResponse;
import com.synero.yiwangtongapp.bean.response.SaveMortgageResponse;
import com.synero.yiwangtongapp.bean.response.SendLoanResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageMMResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageZYResponse;
import com.synero.yiwangtongapp.bean.response.SubBankResponse;
import com.synero.yiwangtongapp.bean.response.SubbranchResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.bean.response.getBankTplFileResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface MortgageContract {
    /**
     * Type arguments are View then Model, matching BasePresenter's order. The methods return void
     * because results are handed on through the View rather than returned.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void saveMortgage(SaveMortgageRequest request);
        public abstract void delBusinesses(BuuidRequest request);
        /**
         * Takes a bare bdcdyh string, while Model.initRealEstateReg1 takes an
         * InitRealEstateRegRequest. An implementation therefore has to build that request from the
         * string before it calls the model.
         */
        public abstract void initRealEstateReg1(String bdcdyh);
        public abstract void getOwner(OwnerRequest request);
        public abstract void doVerify(DoVerifyRequest request);
        /**
         * Takes no arguments. The Model returns a list for it, and the View receives that list
         * through ShowList; there is no geteuq callback.
         */
        public abstract void geteuq();
        /**
         * Has no Model or View counterpart, so whatever it clears lives in the presenter
         * implementation itself.
         */
        public abstract void clearRequset();
        public abstract void getSubbranchList(SubbranchListRequest request);
        public abstract void getMortgageZY(MortgageZYRequset request);
        /**
         * Its View callback takes the bare list, not the BaseResponseBean wrapper. The
         * implementation therefore unwraps it, and anything else the wrapper carries never reaches
         * the View.
         */
        public abstract void getBankTplFile(getBankTplFileRequest request);
        public abstract void mortZYSign(MortZYSignRequest request);
        public abstract void createMatchCode(CreateMatchCodeRequset request);
        public abstract void checkFace(CheckFaceRequest request);
        public abstract void getBankAmList(BankAmListRequest request);
        /**
         * Paired with View.getSubBank, just as getMMBankList is paired with View.getMMBank. The
         * names differ, so trace these two flows by type.
         */
        public abstract void getSubBankList(SubBankRequest request);
        public abstract void getMMBankList();
        public abstract void getMMAgreement(MMAgreementRequest request);
        public abstract void mortSign(MortSignRequest send);
        public abstract void getLoanMM(LoanMMRequest send);
        public abstract void saveLoanY(SaveLoanYRequest send);
        public abstract void saveLoanJ(SaveLoanJRequest send);
        public abstract void sendLoan(SendLoanRequest send);
        /**
         * Takes a BuuidRequest and yields delQlrResponse, which are separate types from the
         * DelMortQlrRequest and DelMortQlrResponse used by AddQlrContract.delQlr.
         */
        public abstract void delQlr(BuuidRequest send);
        public abstract void checkQuality(CheckQualityRequest send);
        public abstract void RealDoCheck(RealDoCheckRequest send);
        public abstract void sendMessageZY(SendMessageZYRequest send);
        public abstract void sendMessageMM(SendMessageMMRequest send);
        public abstract void buyerLinkToBiz(LinkToBizRequest send);
    }

    /**
     * Each method maps one operation to a Flowable. The generic argument names the payload the
     * View will see; a raw BaseResponseBean means no typed payload.
     */
    interface Model extends BaseModel {
        /**
         * Listed first here but last in the Presenter, so member order carries no meaning; only
         * names and types link the three interfaces.
         */
        Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheck(RealDoCheckRequest send);
        Flowable<BaseResponseBean<SaveMortgageResponse>> saveMortgage(SaveMortgageRequest request);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealestateStarts);
        Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest request);
        /**
         * Uses a raw BaseResponseBean, as do mortZYSign and checkQuality. Their View callbacks
         * also take the raw type, so callers must read the result without a typed payload.
         */
        Flowable<BaseResponseBean> doVerify(DoVerifyRequest request);
        /**
         * Takes no request, like getMMBankList, so nothing from the caller shapes the query.
         */
        Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq();
        Flowable<BaseResponseBean<SubbranchResponse>> getSubbranchList(SubbranchListRequest request);
        Flowable<BaseResponseBean<MortgageZYResponse>> getMortgageZY(MortgageZYRequset request);
        Flowable<BaseResponseBean<List<getBankTplFileResponse>>> getBankTplFile(getBankTplFileRequest request);
        Flowable<BaseResponseBean> mortZYSign(MortZYSignRequest request);
        Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset request);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        Flowable<BaseResponseBean<BankAmListResponse>> getBankAmList(BankAmListRequest request);
        Flowable<BaseResponseBean<List<SubBankResponse>>> getSubBankList(SubBankRequest request);
        Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList();
        Flowable<BaseResponseBean<MMAgreementResponse>> getMMAgreement(MMAgreementRequest request);
        Flowable<BaseResponseBean<MortSignResponse>> mortSign(MortSignRequest send);
        Flowable<BaseResponseBean<LoanMMResponse>> getLoanMM(LoanMMRequest send);
        Flowable<BaseResponseBean<SaveLoanYResponse>> saveLoanY(SaveLoanYRequest send);
        Flowable<BaseResponseBean<SaveLoanJResponse>> saveLoanJ(SaveLoanJRequest send);
        Flowable<BaseResponseBean<SendLoanResponse>> sendLoan(SendLoanRequest send);
        Flowable<BaseResponseBean<delQlrResponse>> delQlr(BuuidRequest send);
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest send);
        Flowable<BaseResponseBean<SendMessageZYResponse>> sendMessageZY(SendMessageZYRequest send);
        Flowable<BaseResponseBean<SendMessageMMResponse>> sendMessageMM(SendMessageMMRequest send);
        Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest send);
    }

    /**
     * Callbacks the presenter calls with each result. Mostly there is one per Presenter method,
     * and each takes the Model's wrapped response unchanged.
     */
    interface View extends BaseView {
        void RealDoCheck(BaseResponseBean<RealDoCheckResponse> send);
        void saveMortgage(BaseResponseBean<SaveMortgageResponse> Response);
        void delBusinesses(BaseResponseBean<delBusinessesResponse> Response);
        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealestateStartsResponse);
        void getOwner(BaseResponseBean<List<OwnerResponse>> Response);
        void doVerify(BaseResponseBean Response);
        /**
         * Receives the unwrapped geteuq list; nothing in this signature rules out a null or empty
         * list.
         */
        void ShowList(List<EquitiesResponse> response);
        void getSubbranchList(BaseResponseBean<SubbranchResponse> Respons);
        void getMortgageZY(BaseResponseBean<MortgageZYResponse> Respons);
        /**
         * Unwrapped list counterpart of Presenter.getBankTplFile, unlike the callbacks around it,
         * which keep the wrapper.
         */
        void getBankTplFile(List<getBankTplFileResponse> Respons);
        void mortZYSign(BaseResponseBean Respons);
        void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> Respons);
        void checkFace(BaseResponseBean<PortraitContrastResponse> Respons);
        void getBankAmList(BaseResponseBean<BankAmListResponse> Respons);
        void getSubBank(BaseResponseBean<List<SubBankResponse>> Respons);
        void getMMBank(BaseResponseBean<List<MMBankResponse>> Respons);
        void getMMAgreement(BaseResponseBean<MMAgreementResponse> Respons);
        void mortSign(BaseResponseBean<MortSignResponse> Respons);
        void getLoanMM(BaseResponseBean<LoanMMResponse> Respons);
        void saveLoanY(BaseResponseBean<SaveLoanYResponse> Respons);
        void saveLoanJ(BaseResponseBean<SaveLoanJResponse> Respons);
        void sendLoan(BaseResponseBean<SendLoanResponse> Respons);
        void delQlr(BaseResponseBean<delQlrResponse> Respons);
        void checkQuality(BaseResponseBean Respons);
        void sendMessageZY(BaseResponseBean<SendMessageZYResponse> Respons);
        void sendMessageMM(BaseResponseBean<SendMessageMMResponse> Respons);
        /**
         * Adding an operation means a Presenter method, a Model method and a callback here, with
         * matching request and response types.
         */
        void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> Respons);
    }
}
