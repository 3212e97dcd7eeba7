/*
 * Implements the Model side of checkCenterEditContract by forwarding every request, unchanged, to
 * the same-named method on the API object from RetrofitClient1.getInstance().getApi(). The class
 * holds no fields. It adds no mapping, error handling or thread scheduling, so each returned
 * Flowable is exactly what the API method produces, and subscription is left to the caller. Any
 * new contract operation needs an API method with the same request and response types before it
 * can be forwarded here.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiStepRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.getZizhiConfigRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.QualityListResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.ZizhiStepResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.getZizhiConfigResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Keeps no state; the client is fetched from RetrofitClient1 on every call rather than held in a
 * field.
 */
public class checkCenterEditModel implements checkCenterEditContract.Model {
    @Override
    public Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request) {
        // Passes the BuuidRequest straight through. The CehckReportResponse envelope it yields
        // must match the View's doCehckReport parameter.
        return RetrofitClient1.getInstance().getApi().doCehckReport(request);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest uploadFileRequest) {
        // The parameter name uploadFileRequest recurs throughout this class for requests of
        // unrelated types, including the list and delete requests below, so the name tells nothing
        // about the type.
        return RetrofitClient1.getInstance().getApi().uploadZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhi(uploadZiZhiRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().uploadZiZhi(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest uploadFileRequest) {
        // Forwards to the API's uploadZiZhiTest, a separate method from uploadZiZhi, although both
        // use the same request and response types.
        return RetrofitClient1.getInstance().getApi().uploadZiZhiTest(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request) {
        // The API method must return the List-wrapped envelope; a single-object return type would
        // not compile against this signature.
        return RetrofitClient1.getInstance().getApi().getZiZhiFileAll(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
        // saveTransReg and saveRealEstateReg forward to two distinct API methods, each with its
        // own request and response beans.
        return RetrofitClient1.getInstance().getApi().saveTransReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileList(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delZiZhiResponse>> delZiZhi(delZiZhiRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().delZiZhi(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().delZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllZiZhiFile(delAllZiZhiFileRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().delAllZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<ZizhiStepResponse>> getZizhiStep(ZizhiStepRequest zizhiStepRequest) {
        // Neither the ZizhiStepRequest nor the ZizhiStepResponse is inspected here; both pass
        // through as they are.
        return RetrofitClient1.getInstance().getApi().getZizhiStep(zizhiStepRequest);
    }

    @Override
    public Flowable<BaseResponseBean<QualityListResponse>> getQualityList(ZiZhiFileListRequest uploadFileRequest) {
        // Uses the ZiZhi file-list request bean but its own QualityListResponse.
        return RetrofitClient1.getInstance().getApi().getQualityList(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<getZizhiConfigResponse>> getZizhiConfig(getZizhiConfigRequest  getZizhiConfigRequest ) {
        // Forwarded under the name getZizhiConfig, while the View callback for its result is
        // spelled getZhizhiConfig.
        return RetrofitClient1.getInstance().getApi().getZizhiConfig(getZizhiConfigRequest);
    }

    @Override
    public Flowable<BaseResponseBean<uploadQualityResponse>> uploadQuality(uploadQualityRequest  uploadQualityRequest ) {
        return RetrofitClient1.getInstance().getApi().uploadQuality(uploadQualityRequest);
    }

    @Override
    public Flowable<BaseResponseBean<GetZizhiListResponse>> getZizhiList(GetZizhiListRequest  getZizhiListRequest ) {
        return RetrofitClient1.getInstance().getApi().getZizhiList(getZizhiListRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delZiZhiFileResponse>> delQualityFile(delZiZhiFileRequest uploadFileRequest) {
        // The quality delete methods mirror delZiZhiFile, delZiZhi and delAllZiZhiFile type for
        // type and differ only in which API method they reach, so edits to the shared beans touch
        // both flows.
        return RetrofitClient1.getInstance().getApi().delQualityFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delZiZhiResponse>> delQuality(delZiZhiRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().delQuality(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllQualityFile(delAllZiZhiFileRequest uploadFileRequest) {
        // Pairs with delAllZiZhiFile: it uses the same request and response beans but calls a
        // different API method.
        return RetrofitClient1.getInstance().getApi().delAllQualityFile(uploadFileRequest);
    }
}
