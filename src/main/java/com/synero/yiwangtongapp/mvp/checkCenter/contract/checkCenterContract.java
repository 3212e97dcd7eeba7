/*
 * Declares the three roles for the check-center screen: a Model that turns each request into a
 * Flowable of a wrapped response, a Presenter that triggers those calls, and a View that receives
 * each successful result. Each of the five operations has the same name in all three. A presenter
 * method calls the Model method of that name and passes its result to the View method of that
 * name.
 */
package com.synero.yiwangtongapp.mvp.checkCenter.contract;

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
    /**
     * Callbacks receive the whole BaseResponseBean, not just its data; failures arrive instead
     * through onError, which comes from BaseView.
     */
    interface View extends BaseView {
        void doCehckReport(BaseResponseBean<CehckReportResponse> result);
        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> result);
        void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> result);
        void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> result);
        void saveTransReg(BaseResponseBean<SaveTransRegResponse> result);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest buuidRequest);
        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request);
        Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request);
        Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest request);
        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);
    }

    /**
     * Binds the View and Model types as BasePresenter's type arguments and leaves each operation
     * abstract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void doCehckReport(BuuidRequest buuidRequest);
        public abstract void saveRealEstateReg(SaveRealEstateRegRequest request);
        public abstract void getZiZhiFileAll(BuuidRequest request);
        public abstract void uploadZiZhiFile(ZizhiUploadFileRequest request);
        public abstract void saveTransReg(SaveTransRegRequest request);
    }
}
