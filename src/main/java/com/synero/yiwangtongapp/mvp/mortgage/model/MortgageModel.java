/*
 * Implements MortgageContract.Model as a set of one-line forwarders. Each method passes its
 * request object to the API object obtained from RetrofitClient1 and returns that Flowable without
 * changing it. No method keeps state, applies a scheduler, maps results or inspects the
 * BaseResponseBean result code. The caller therefore chooses threads and reads the envelope
 * itself, as AddQlrPresenter does for its own model. Two methods take no request. Three return an
 * untyped BaseResponseBean, which leaves the caller only the envelope.
 */
package com.synero.yiwangtongapp.mvp.mortgage.model;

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
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class MortgageModel implements MortgageContract.Model {
    /**
     * The contract name initRealEstateReg1 differs from the API method it calls,
     * initRealEstateReg. Callers must use the suffixed name.
     */
    @Override
    public Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest) {
        // RetrofitClient1.getInstance() is looked up on every call rather than held in a field.
        // Each request goes through whatever instance it returns at that moment.
        return RetrofitClient1.getInstance().getApi().initRealEstateReg(initRealEstateRegRequest);
    }

    /**
     * geteuq sends no request object and calls getEquities. The payload is a List of
     * EquitiesResponse inside the envelope.
     */
    @Override
    public Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq() {
        return RetrofitClient1.getInstance().getApi().getEquities();
    }

    /**
     * Forwards the RealDoCheckRequest unchanged to the API method of the same capitalised name.
     */
    @Override
    public Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheck(RealDoCheckRequest realDoCheckRequest) {
        return RetrofitClient1.getInstance().getApi().RealDoCheck(realDoCheckRequest);
    }

    /**
     * Returns one SubbranchResponse, not a list. getSubBankList further down returns a List of
     * SubBankResponse instead.
     */
    @Override
    public Flowable<BaseResponseBean<SubbranchResponse>> getSubbranchList(SubbranchListRequest subbranchListRequest) {
        return RetrofitClient1.getInstance().getApi().getSubbranchList(subbranchListRequest);
    }

    /**
     * BankAmListRequest is imported from the response package, so that is the class a caller must
     * build and pass here.
     */
    @Override
    public Flowable<BaseResponseBean<BankAmListResponse>> getBankAmList(BankAmListRequest bankAmListRequest) {
            return RetrofitClient1.getInstance().getApi().getBankAmList(bankAmListRequest);
    }

    /**
     * The payload is a List of OwnerResponse, so callers iterate it rather than read a single
     * object.
     */
    @Override
    public Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(OwnerRequest ownerRequest) {
        return RetrofitClient1.getInstance().getApi().getOwner(ownerRequest);
    }

    /**
     * MortgageZYRequset is the class name exactly as declared and must be used with that spelling.
     */
    @Override
    public Flowable<BaseResponseBean<MortgageZYResponse>> getMortgageZY(MortgageZYRequset mortgageZYRequset) {
        return RetrofitClient1.getInstance().getApi().getMortgageZY(mortgageZYRequset);
    }

    /**
     * delBusinesses and delQlr below both take a BuuidRequest, so one request type can drive
     * either call.
     */
    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(buuidRequest);
    }

    /**
     * Nothing here inspects the envelope, so any check of the save's result code is left to the
     * subscriber.
     */
    @Override
    public Flowable<BaseResponseBean<SaveMortgageResponse>> saveMortgage(SaveMortgageRequest saveMortgageRequest) {
        return RetrofitClient1.getInstance().getApi().saveMortgage(saveMortgageRequest);
    }

    /**
     * The request type is CheckFaceRequest, but the payload type is PortraitContrastResponse.
     * Trace results by the response class.
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    /**
     * Takes a LoanMMRequest and yields a single LoanMMResponse, not a list.
     */
    @Override
    public Flowable<BaseResponseBean<LoanMMResponse>> getLoanMM(LoanMMRequest loanMMRequest) {
        return RetrofitClient1.getInstance().getApi().getLoanMM(loanMMRequest);
    }

    /**
     * saveLoanJ and saveLoanY call separate API methods, each with its own request and response
     * types. The type passed decides which one is used.
     */
    @Override
    public Flowable<BaseResponseBean<SaveLoanJResponse>> saveLoanJ(SaveLoanJRequest saveLoanJRequest) {
        return RetrofitClient1.getInstance().getApi().saveLoanJ(saveLoanJRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveLoanYResponse>> saveLoanY(SaveLoanYRequest saveLoanYRequest) {
        return RetrofitClient1.getInstance().getApi().saveLoanY(saveLoanYRequest);
    }

    /**
     * Forwards the SendLoanRequest unchanged and yields a SendLoanResponse.
     */
    @Override
    public Flowable<BaseResponseBean<SendLoanResponse>> sendLoan(SendLoanRequest sendLoanRequest) {
        return RetrofitClient1.getInstance().getApi().sendLoan(sendLoanRequest);
    }

    /**
     * CreateMatchCodeRequset is spelled as the class is declared.
     */
    @Override
    public Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset createMatchCodeRequset) {
        return RetrofitClient1.getInstance().getApi().createMatchCode(createMatchCodeRequset);
    }

    /**
     * The contract method and the API method share the name buyerLinkToBiz.
     */
    @Override
    public Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest linkToBizRequest) {
        return RetrofitClient1.getInstance().getApi().buyerLinkToBiz(linkToBizRequest);
    }

    /**
     * sendMessageZY and sendMessageMM below follow the same pattern. Each has its own request and
     * response pair.
     */
    @Override
    public Flowable<BaseResponseBean<SendMessageZYResponse>> sendMessageZY(SendMessageZYRequest sendMessageZYRequest) {
        return RetrofitClient1.getInstance().getApi().sendMessageZY(sendMessageZYRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SendMessageMMResponse>> sendMessageMM(SendMessageMMRequest sendMessageMMRequest) {
        return RetrofitClient1.getInstance().getApi().sendMessageMM(sendMessageMMRequest);
    }

    /**
     * Returns an untyped BaseResponseBean, so the caller gets only the envelope with no generic
     * payload type.
     */
    @Override
    public Flowable<BaseResponseBean> doVerify(DoVerifyRequest doVerifyRequest) {
        return RetrofitClient1.getInstance().getApi().doVerify(doVerifyRequest);
    }

    /**
     * The parameter has the same name as its class getBankTplFileRequest. Inside the method the
     * name refers to the parameter. The payload is a List.
     */
    @Override
    public Flowable<BaseResponseBean<List<getBankTplFileResponse>>> getBankTplFile(getBankTplFileRequest getBankTplFileRequest) {
        return RetrofitClient1.getInstance().getApi().getBankTplFile(getBankTplFileRequest);
    }

    /**
     * Takes no argument. The whole List of MMBankResponse comes from the API call alone.
     */
    @Override
    public Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList() {
        return RetrofitClient1.getInstance().getApi().getMMBankList();
    }

    /**
     * Unlike getSubbranchList, this wraps a List of SubBankResponse.
     */
    @Override
    public Flowable<BaseResponseBean<List<SubBankResponse>>> getSubBankList(SubBankRequest subBankRequest) {
        return RetrofitClient1.getInstance().getApi().getSubBankList(subBankRequest);
    }

    /**
     * Forwards the MMAgreementRequest and yields a single MMAgreementResponse.
     */
    @Override
    public Flowable<BaseResponseBean<MMAgreementResponse>> getMMAgreement(MMAgreementRequest mmAgreementRequest) {
        return RetrofitClient1.getInstance().getApi().getMMAgreement(mmAgreementRequest);
    }

    /**
     * mortSign returns a typed MortSignResponse, while mortZYSign at the end returns an untyped
     * BaseResponseBean.
     */
    @Override
    public Flowable<BaseResponseBean<MortSignResponse>> mortSign(MortSignRequest mortSignRequest) {
        return RetrofitClient1.getInstance().getApi().mortSign(mortSignRequest);
    }

    /**
     * Untyped like doVerify, so only the envelope is available to the subscriber.
     */
    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest checkQualityRequest) {
        return RetrofitClient1.getInstance().getApi().checkQuality(checkQualityRequest);
    }

    /**
     * Calls the API's delQlr that accepts a BuuidRequest and returns delQlrResponse.
     * AddQlrModel.delQlr takes a DelMortQlrRequest and returns DelMortQlrResponse, so the two
     * cannot be swapped.
     */
    @Override
    public Flowable<BaseResponseBean<delQlrResponse>> delQlr(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().delQlr(buuidRequest);
    }

    /**
     * Untyped result, unlike mortSign. Callers read only the envelope.
     */
    @Override
    public Flowable<BaseResponseBean> mortZYSign(MortZYSignRequest mortZYSignRequest) {
        return RetrofitClient1.getInstance().getApi().mortZYSign(mortZYSignRequest);
    }
}
