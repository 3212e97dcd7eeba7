/*
 * Implements the query-details model by passing each request to the API from the RetrofitClient1
 * singleton and handing back the RxJava Flowable it returns. Each method takes one request bean,
 * or none for the two bank-list calls. It passes that bean unchanged to an API method of matching
 * name and returns a Flowable of BaseResponseBean. No state is kept between calls and nothing is
 * subscribed here, so scheduling, subscription and error handling fall to whoever calls the model.
 */
package com.synero.yiwangtongapp.mvp.querydetails.model;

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
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class QueryDetailsModel implements QueryDetailsContract.Model {


    @Override
    public Flowable<BaseResponseBean<BDCDJJLInfoResponse>> GetBDCDJJLInfo(QueryFileRequest request) {
        // getInstance is looked up on every call rather than cached in a field, so each request
        // goes through whatever client the singleton returns at that moment.
        return RetrofitClient1.getInstance().getApi().GetBDCDJJLInfo(request);
    }

    /**
     * bdcPaperNoCheck and fdcPaperNoCheck take the same QueryRequest type but reach different API
     * methods with different payload types, so the request bean alone does not pick the endpoint.
     */
    @Override
    public Flowable<BaseResponseBean<bdcPaperResponse>> bdcPaperNoCheck(QueryRequest request) {
        return RetrofitClient1.getInstance().getApi().bdcPaperNoCheck(request);
    }

    @Override
    public Flowable<BaseResponseBean<fdcPaperResponse>> fdcPaperNoCheck(QueryRequest request) {
        return RetrofitClient1.getInstance().getApi().fdcPaperNoCheck(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetBDCCertificateResponse>> GetBDCCertificate(BDCCertificateRequest bdcCertificateRequest) {
        return RetrofitClient1.getInstance().getApi().GetBDCCertificate(bdcCertificateRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetRegisterBQPrintResponse>> GetRegisterBQPrint(RegisterBQPrintRequest registerBQPrintRequest) {
        return RetrofitClient1.getInstance().getApi().GetRegisterBQPrint(registerBQPrintRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetBdcRegBookInfoResponse>> GetBdcRegBookInfo(BdcRegBookInfoRequest bdcRegBookInfoRequest) {
        return RetrofitClient1.getInstance().getApi().GetBdcRegBookInfo(bdcRegBookInfoRequest);
    }

    /**
     * Returns the raw BaseResponseBean with no type argument, so callers must cast the result
     * payload themselves; GetCunLiangInfo and SendFileToFjb work the same way.
     */
    @Override
    public Flowable<BaseResponseBean> GetSpfContractInfo(SPFRequest request) {
        return RetrofitClient1.getInstance().getApi().GetSpfContractInfo(request);
    }

    @Override
    public Flowable<BaseResponseBean> GetCunLiangInfo(CLFRequest clfRequest) {
        return RetrofitClient1.getInstance().getApi().GetCunLiangInfo(clfRequest);
    }

    /**
     * The model method is named getequity but forwards to the API's getEquity, so a search for
     * call sites has to cover both spellings.
     */
    @Override
    public Flowable<BaseResponseBean<EquityResponse>> getequity(EquityRequest equityRequest) {
        return RetrofitClient1.getInstance().getApi().getEquity(equityRequest);
    }


    @Override
    public Flowable<BaseResponseBean<getPrintResponse>> getPrint(getPrintRequest request) {
        return RetrofitClient1.getInstance().getApi().getPrint(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetBDCResponse>> getbdc(GetBDCRequest request) {
        return RetrofitClient1.getInstance().getApi().getbdc(request);
    }

    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }


    /**
     * The payload is a plain String rather than a response bean, so any parsing of the status is
     * left to the caller.
     */
    @Override
    public Flowable<BaseResponseBean<String>> getFileStatus(FileStateRequest request) {
        return RetrofitClient1.getInstance().getApi().getFileStatus(request);
    }

    /**
     * Both bank-list calls take no request and return a list of MMBankResponse; they differ only
     * in which API method they reach.
     */
    @Override
    public Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList() {
        return RetrofitClient1.getInstance().getApi().getMMBankList();
    }

    @Override
    public Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList2() {
        return RetrofitClient1.getInstance().getApi().getMMBankList2();
    }

    @Override
    public Flowable<BaseResponseBean> SendFileToFjb(SendFileToFjbRequest request) {
        return RetrofitClient1.getInstance().getApi().SendFileToFjb(request);
    }
}
