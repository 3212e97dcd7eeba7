/*
 * Supplies the check center's network calls as reactive streams. Each of the ten methods gets the
 * shared client through RetrofitClient1.getInstance(), takes its API object and passes the
 * caller's request to the API method of the same name, returning that Flowable untouched. The
 * class keeps no state of its own, so calls may be made in any order and on any instance. Thread
 * switching, success-code checks and subscription lifetime are left to the caller, and the
 * presenter in this package applies them.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.checkCenter1.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Implements the Model side of checkCenterContract. The getInstance() lookup is repeated in every
 * method rather than kept in a field, so each call uses whatever instance the client returns at
 * that moment.
 */
public class checkCenterModel implements checkCenterContract.Model {
    @Override
    public Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request) {
        // Nothing is subscribed here, and no scheduler is set. The returned Flowable goes back to
        // the caller as it is.
        return RetrofitClient1.getInstance().getApi().doCehckReport(request);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().uploadZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhi(uploadZiZhiRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().uploadZiZhi(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest buuidRequest) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileAll(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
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
        // The request is forwarded without any checks, so whatever the caller built reaches the
        // API object unchanged.
        return RetrofitClient1.getInstance().getApi().delAllZiZhiFile(uploadFileRequest);
    }

}
