/*
 * Declares the three roles of the detail screen. The View receives each server response, the Model
 * turns each request into an RxJava Flowable, and the Presenter, tied to both through
 * BasePresenter, takes requests from the view. The five operations line up by name across the
 * three roles, so adding one means adding a method to each role and to each implementation.
 */
package com.synero.yiwangtongapp.mvp.checkCenterDetail.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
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

import io.reactivex.Flowable;

import java.util.List;

public interface checkCenterContract {
    interface View extends BaseView {

        void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean);

        void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean);

        void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean);

        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean);

        void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean);
    }

    /**
     * Each method returns a Flowable of the full response wrapper, which the presenter subscribes
     * to.
     */
    interface Model extends BaseModel {

        Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request);

        Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest file1);

        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);

        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request);

        Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request);
    }

    /**
     * An abstract class rather than an interface because it extends BasePresenter, which carries
     * the View and Model types. The activity calls doCehckReport on it and gets the answer back
     * through the View method of the same name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getZiZhiFileAll(BuuidRequest request);

        public abstract void uploadZiZhiFile(ZizhiUploadFileRequest request);

        public abstract void saveTransReg(SaveTransRegRequest request);

        public abstract void saveRealEstateReg(SaveRealEstateRegRequest request);

        public abstract void doCehckReport(BuuidRequest request);
    }
}
