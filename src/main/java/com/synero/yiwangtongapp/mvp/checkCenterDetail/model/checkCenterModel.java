/*
 * Implements the screen's Model by passing each request unchanged to the method of the same name
 * on the API from RetrofitClient1's shared instance, then returning the resulting Flowable. No
 * threading, caching or error mapping happens here; those are left to whatever subscribes.
 */
package com.synero.yiwangtongapp.mvp.checkCenterDetail.model;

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
import com.synero.yiwangtongapp.mvp.checkCenterDetail.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class checkCenterModel implements checkCenterContract.Model {


    @Override
    public Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request) {
        // getInstance and getApi are called on every request rather than cached in a field, so
        // each call uses whatever API object the client holds at that moment.
        return RetrofitClient1.getInstance().getApi().doCehckReport(request);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest uploadFileRequest) {
        // The request object goes straight through, so how the upload is encoded depends on the
        // API's uploadZiZhiFile declaration.
        return RetrofitClient1.getInstance().getApi().uploadZiZhiFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileAll(request);
    }

    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(request);
    }
}
