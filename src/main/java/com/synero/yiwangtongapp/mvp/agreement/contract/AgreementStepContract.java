/*
 * Defines the contract for the agreement-step screen. The View receives each server result wrapped
 * in a BaseResponseBean. The Presenter takes requests from the screen. The Model turns each
 * request into an RxJava Flowable of the matching response. Matching names tie the three together,
 * so a presenter call such as getBankList pairs with Model.getBankList and with the
 * View.getBankList callback.
 */
package com.synero.yiwangtongapp.mvp.agreement.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;

import io.reactivex.Flowable;

public interface AgreementStepContract {


    /**
     * Holds one callback per Model query, each taking the whole BaseResponseBean rather than just
     * the payload, so unwrapping the response is left to the screen.
     */
    interface View extends BaseView {
        void getConcordatStep(BaseResponseBean<ConcordatStepResponse> baseResponseBean);
        void getBankList(BaseResponseBean<BankListResponse> baseResponseBean);
        void getEquity(BaseResponseBean<EquityResponse> baseResponseBean);
        void sendConcordat(BaseResponseBean<SendConcordatResponse> baseResponseBean);
        void getSkjgList(BaseResponseBean<SkjgListResponse> baseResponseBean);
        void getDkfsList(BaseResponseBean<DkfsListResponse> baseResponseBean);
        void saveConcordat(BaseResponseBean<SaveConcordatResponse> baseResponseBean);
        void getCredType(BaseResponseBean<CredTypeResponse> baseResponseBean);
        void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> baseResponseBean);
        void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> baseResponseBean);
        void getHetongPdf(BaseResponseBean<GetPdfResponse> baseResponseBean);
    }


    /**
     * Bound to this contract's View and Model types through BasePresenter's type parameters. It
     * declares twelve request methods against eleven View callbacks and eleven Model calls;
     * clearRequset is the one method with no counterpart in either.
     */
    public abstract class Presenter extends BasePresenter<AgreementStepContract.View, AgreementStepContract.Model> {

        public abstract void saveConcordat(SaveConcordatRequest1 concordatRequest1);

        public abstract void createMatchCode(CreateMatchCodeRequset requset);

        public abstract void buyerLinkToBiz(LinkToBizRequest request);

        public abstract void getConcordatStep(ConcordatStepRequest concordatStepRequest);

        public abstract void getBankList();

        /**
         * Takes a bare id string, whereas Model.getEquity takes an EquityRequest, so an
         * implementation has to build that request from sqslshId before calling the model.
         */
        public abstract void getEquity(String sqslshId);

        public abstract void sendConcordat(SendConcordatRequest sendConcordatRequest);

        public abstract void getSkjgList();

        public abstract void getDkfsList();
        /**
         * Has no matching Model call or View callback, so its whole effect lies in the
         * implementing presenter.
         */
        public abstract void clearRequset();

        public abstract void getHetongPdf(GetPdfRequest request);
        public abstract void getCredType();

    }

    /**
     * Each method returns a Flowable rather than a finished result, so the caller decides when,
     * and on which threads, the work runs by subscribing to it.
     */
    interface Model extends BaseModel {

        Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(ConcordatStepRequest concordatStepRequest);

        Flowable<BaseResponseBean<BankListResponse>> getBankList();

        /**
         * Counterpart of Presenter.getEquity(String), with the id already wrapped in an
         * EquityRequest.
         */
        Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest equityRequest);

        Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(SendConcordatRequest yearRequest);

        Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList();

        Flowable<BaseResponseBean<DkfsListResponse>> getDkfsList();
        Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(SaveConcordatRequest1 concordatRequest1);
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest request);
        Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(CreateMatchCodeRequset requset);
        Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(GetPdfRequest request);
    }
}
