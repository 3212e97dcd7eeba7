/*
 * Supplies the check-center network calls by passing each request, unchanged, to the API object
 * from the RetrofitClient1 singleton and returning the Flowable it gives back. No method here
 * subscribes to, converts or checks the response; the presenter does that.
 */
package com.synero.yiwangtongapp.mvp.checkCenter.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.mvp.checkCenter.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class checkCenterModel implements checkCenterContract.Model {
    @Override
    public Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest buuidRequest) {
        // The instance and its API are fetched again on every call rather than cached in a field
        // here.
        return RetrofitClient1.getInstance().getApi().doCehckReport(buuidRequest);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest uploadFileRequest) {
        // The upload request takes the same path as the others; this class does no file handling
        // of its own.
        return RetrofitClient1.getInstance().getApi().uploadZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request) {
        // Returns the list wrapped in BaseResponseBean as it comes; an empty list is passed on
        // like any other.
        return RetrofitClient1.getInstance().getApi().getZiZhiFileAll(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(request);
    }
}
