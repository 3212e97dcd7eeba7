/*
 * Implements the contract's Model by forwarding each call straight to the API object obtained from
 * RetrofitClient1 and returning that object's Flowable unchanged. Every method fetches
 * RetrofitClient1.getInstance().getApi() again on each call and passes its argument through as
 * received, with no validation, caching, mapping or error handling. Subscribing, choosing threads
 * and interpreting the BaseResponseBean are all left to whoever consumes the returned Flowable.
 */
package com.synero.yiwangtongapp.mvp.agreement_step.model;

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
import com.synero.yiwangtongapp.mvp.agreement_step.contract.AgreementStepContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * The class has no fields, so instances carry no state, and each call is independent of earlier
 * ones and of which instance is used.
 */
public class AgreementStepModel implements AgreementStepContract.Model {

    @Override
    public Flowable<BaseResponseBean<BankListResponse>> getBankList() {
        // This method never subscribes to the Flowable from the API; it hands it back as is, so
        // when and on which thread anything runs is decided by the subscriber.
        return RetrofitClient1.getInstance().getApi().getBankList();
    }

    @Override
    public Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList() {
        return RetrofitClient1.getInstance().getApi().getSkjgList();
    }

    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest) {
        // A null request is passed on unchanged, because no check happens here; what follows
        // depends on the API's getEquity.
        return RetrofitClient1.getInstance().getApi().getEquity(equityRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(ConcordatStepRequest concordatStepRequest) {
        return RetrofitClient1.getInstance().getApi().getConcordatStep(concordatStepRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(SaveConcordatRequest1 saveConcordatRequest1) {
        // The parameter type is SaveConcordatRequest1, matching the contract, and the request goes
        // to the API's saveConcordat without being modified here.
        return RetrofitClient1.getInstance().getApi().saveConcordat(saveConcordatRequest1);
    }

    @Override
    public Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset createMatchCodeRequset) {
        return RetrofitClient1.getInstance().getApi().createMatchCode(createMatchCodeRequset);
    }

    @Override
    public Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest linkToBizRequest) {
        return RetrofitClient1.getInstance().getApi().buyerLinkToBiz(linkToBizRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(SendConcordatRequest sendConcordatRequest) {
        return RetrofitClient1.getInstance().getApi().sendConcordat(sendConcordatRequest);
    }

    @Override
    public Flowable<BaseResponseBean<DkfsListResponse>> getDkfsList() {
        return RetrofitClient1.getInstance().getApi().getDkfsList();
    }

    @Override
    public Flowable<BaseResponseBean<CredTypeResponse>> getCredType() {
        return RetrofitClient1.getInstance().getApi().getCredType();
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(GetPdfRequest getPdfRequest) {
        // The result type GetPdfResponse is shared with three other methods in this class, so
        // callers tell the responses apart by which method they called, not by the type.
        return RetrofitClient1.getInstance().getApi().getHetongPdf(getPdfRequest);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest) {
        // This takes the same BuuidRequest type that four other methods here accept, and forwards
        // it to a different API method of the same name.
        return RetrofitClient1.getInstance().getApi().delBusinesses(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getReportForTransReg(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getFileReportForBiz(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delQlrResponse>> delQlr(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().delQlr(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean> concordatHuiqian(HuiqianRequest huiqianRequest) {
        // The return type is a raw BaseResponseBean to match the contract, so the unchecked type
        // passes on to whoever consumes the Flowable.
        return RetrofitClient1.getInstance().getApi().concordatHuiqian(huiqianRequest);
    }

    @Override
    public Flowable<BaseResponseBean<PersonFinanceResponse>> getPersonFinance(PersonFinanceRequest personFinanceRequest) {
        return RetrofitClient1.getInstance().getApi().getPersonFinance(personFinanceRequest);
    }

    @Override
    public Flowable<BaseResponseBean> submitFinance(SubmitFinanceRequest submitFinanceRequest) {
        // The return type is raw, as for concordatHuiqian and checkQuality. Nothing here catches
        // errors, so they surface wherever this call or its Flowable is consumed.
        return RetrofitClient1.getInstance().getApi().submitFinance(submitFinanceRequest);
    }

    @Override
    public Flowable<BaseResponseBean> checkQuality(CheckQualityRequest checkQualityRequest) {
        return RetrofitClient1.getInstance().getApi().checkQuality(checkQualityRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetPdfResponse>> downloadCcdPdf(BuuidRequest buuidRequest) {
        // Like the other methods, this adds no retry, timeout or error mapping of its own and
        // returns the API's Flowable directly.
        return RetrofitClient1.getInstance().getApi().downloadCcdPdf(buuidRequest);
    }
}
