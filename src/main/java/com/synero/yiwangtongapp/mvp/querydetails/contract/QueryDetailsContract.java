/*
 * Declares the model-view-presenter contract for the query-details screens. It has an abstract
 * Presenter tied to the View and Model interfaces through BasePresenter's type parameters, a Model
 * whose calls each return an RxJava Flowable of BaseResponseBean, and a View with callbacks. Most
 * Model calls share a name with a Presenter method and a View callback, and the Model's payload
 * type matches the one that callback accepts, so a result can be handed on without conversion. The
 * exceptions on the input side are getequity and checkFace, whose Presenter methods take plain
 * strings while the Model takes a request object.
 */
package com.synero.yiwangtongapp.mvp.querydetails.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BDCCertificateRequest;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CLFRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.FileStateRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.QueryFileRequest;
import com.synero.yiwangtongapp.bean.request.QueryRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.SPFRequest;
import com.synero.yiwangtongapp.bean.request.SendFileToFjbRequest;
import com.synero.yiwangtongapp.bean.request.getPrintRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCCertificateResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface QueryDetailsContract {

    /**
     * Extending BasePresenter with View and Model fixes which view and model types a concrete
     * presenter works with. Every method here returns void, so no result comes back to the caller
     * directly.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPrint(getPrintRequest getPrintRequest);
        public abstract void getbdc(GetBDCRequest getBDCRequest);

        public abstract void GetSpfContractInfo(SPFRequest s);

        public abstract void GetCunLiangInfo(CLFRequest s);

        /**
         * Takes a plain string while Model.getequity needs an EquityRequest, so an implementation
         * has to build that request from the string.
         */
        public abstract void getequity(String s);

        public abstract void SendFileToFjb(SendFileToFjbRequest s);

        public abstract void GetBDCDJJLInfo(QueryFileRequest s);

        public abstract void GetFileStatus(FileStateRequest s);

        public abstract void GetRegisterBQPrint(RegisterBQPrintRequest s);

        /**
         * The View callbacks carrying List<MMBankResponse> are named getMMBank and getMMBank2, not
         * after these two methods.
         */
        public abstract void getMMBankList();

        public abstract void getMMBankList2();
        public abstract void GetBDCCertificate(BDCCertificateRequest s);

        public abstract void bdcPaperNoCheck(QueryRequest s);

        public abstract void fdcPaperNoCheck(QueryRequest s);

        /**
         * Takes certificate name, number and Base64 photo as separate strings, while
         * Model.checkFace takes a CheckFaceRequest; the View declares no checkFace callback.
         */
        public abstract void checkFace(String certificateName, String certificateNo, String photoBase64);

        public abstract void GetBdcRegBookInfo(BdcRegBookInfoRequest s);
    }

    /**
     * Each call returns a Flowable of BaseResponseBean for the Presenter to subscribe to.
     * Parameters are request beans even where the Presenter takes plain strings.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<getPrintResponse>> getPrint(getPrintRequest getPrintRequest);

        Flowable<BaseResponseBean<GetBDCResponse>> getbdc(GetBDCRequest s);

        /**
         * This one, GetCunLiangInfo and SendFileToFjb return a raw BaseResponseBean, so the
         * payload is untyped and the matching View callbacks also take the raw type.
         */
        Flowable<BaseResponseBean> GetSpfContractInfo(SPFRequest s);

        Flowable<BaseResponseBean> GetCunLiangInfo(CLFRequest s);

        Flowable<BaseResponseBean<EquityResponse>> getequity(EquityRequest equityRequest);

        Flowable<BaseResponseBean> SendFileToFjb(SendFileToFjbRequest s);

        Flowable<BaseResponseBean<BDCDJJLInfoResponse>> GetBDCDJJLInfo(QueryFileRequest s);

        /**
         * Named getFileStatus here but GetFileStatus on the Presenter and View; the payload is a
         * plain String.
         */
        Flowable<BaseResponseBean<String>> getFileStatus(FileStateRequest s);
        Flowable<BaseResponseBean<GetRegisterBQPrintResponse>> GetRegisterBQPrint(RegisterBQPrintRequest s);
        Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList();
        Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList2();

        Flowable<BaseResponseBean<GetBDCCertificateResponse>> GetBDCCertificate(BDCCertificateRequest s);
        Flowable<BaseResponseBean<bdcPaperResponse>> bdcPaperNoCheck(QueryRequest requeset);

        Flowable<BaseResponseBean<fdcPaperResponse>> fdcPaperNoCheck(QueryRequest requeset);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean<GetBdcRegBookInfoResponse>> GetBdcRegBookInfo(BdcRegBookInfoRequest requeset);
    }

    /**
     * Callbacks the Presenter can invoke with results; ShowDetail and showRefresh have no Model
     * counterpart.
     */
    interface View extends BaseView {
        void ShowDetail();

        void getPrint(BaseResponseBean<getPrintResponse> getPrint);

        void getbdc(BaseResponseBean<GetBDCResponse> getBDCResponse);

        void GetSpfContractInfo(BaseResponseBean goodsDate);

        void GetCunLiangInfo(BaseResponseBean goodsDate);

        void getequity(BaseResponseBean<EquityResponse> equityResponse);

        void SendFileToFjb(BaseResponseBean goodsDate);

        void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> goodsDate);

        void GetFileStatus(BaseResponseBean<String> startAuthResponseBaseResponseBean);
        void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> getRegisterBQPrintResponseBeanBaseResponseBean);

        void getMMBank(BaseResponseBean<List<MMBankResponse>> modelOperatingBeanBaseResponseBean);

        /**
         * Has an empty default body, so views that never request the second bank list need not
         * implement it.
         */
        default void getMMBank2(BaseResponseBean<List<MMBankResponse>> mmBankResponseBaseResponseBean){
        }

        void GetBDCCertificate(BaseResponseBean<GetBDCCertificateResponse> moderBeanBaseResponseBean);

        void showRefresh(String refresh);

        void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> moderBeanBaseResponseBean);

        void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> moderBeanBaseResponseBean);

        void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> responseBean);
    }

}
