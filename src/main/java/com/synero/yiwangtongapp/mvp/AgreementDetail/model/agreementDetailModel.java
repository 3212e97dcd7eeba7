/*
 * Passes each request bean unchanged to the same-named method on the API object from
 * RetrofitClient1.getInstance().getApi() and returns that Flowable as it is. It adds no threading,
 * no subscription and no check of the result code. The presenter applies the scheduler,
 * subscribes, and decides success or failure.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail.model;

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
import com.synero.yiwangtongapp.mvp.AgreementDetail.contract.agreementDetailContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class agreementDetailModel implements agreementDetailContract.Model {

    @Override
    public Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest requestBean) {
        // The client and API are looked up again on every call rather than kept in a field, so
        // this class holds no state of its own.
        return RetrofitClient1.getInstance().getApi().doCehckReport(requestBean);
    }

    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest requestBean) {
        return RetrofitClient1.getInstance().getApi().uploadZiZhiFile(requestBean);
    }

    @Override
    public Flowable<BaseResponseBean<SaveRealEstateRegResponse>> 		saveRealEstateReg(SaveRealEstateRegRequest requestBean) {
        return RetrofitClient1.getInstance().getApi().saveRealEstateReg(requestBean);

    }

    @Override
    public Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>>	getZiZhiFileAll(BuuidRequest requestBean) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileAll(requestBean);

    }

    @Override
    public Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest requestBean) {
        return RetrofitClient1.getInstance().getApi().saveTransReg(requestBean);

    }

    @Override
    public Flowable<BaseResponseBean> getConcordatHtml(BuuidRequest requestBean) {
        // The raw BaseResponseBean return matches the untyped contract signatures of
        // getConcordatHtml and getPersonInfoHTML.
        return RetrofitClient1.getInstance().getApi().getConcordatHtml(requestBean);

    }

    @Override
    public Flowable<BaseResponseBean> getPersonInfoHTML(BuuidRequest requestBean) {
        return RetrofitClient1.getInstance().getApi().getPersonInfoHTML(requestBean);

    }

}
