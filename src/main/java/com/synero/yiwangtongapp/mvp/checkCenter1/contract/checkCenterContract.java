/*
 * Declares the Model, View and Presenter roles for ten remote operations, each under the same name
 * in all three. The Model turns a request into a Flowable of BaseResponseBean. The Presenter takes
 * the same request type and returns nothing. The View has a callback that receives a
 * BaseResponseBean of the same payload type. The types therefore line up for a presenter to hand
 * each Model result to the same-named View method. Presenter is bound to these View and Model
 * types through BasePresenter's type parameters.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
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

import io.reactivex.Flowable;

import java.util.List;

public interface checkCenterContract {
    /**
     * Each method returns an RxJava Flowable wrapping BaseResponseBean, so results arrive through
     * the stream rather than as a direct return value.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request);

        /**
         * This is the only operation whose payload is a list; all the others carry a single
         * response object.
         */
        Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request);

        Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest request);

        /**
         * Distinct from uploadZiZhi below, with different request and response types; the payload
         * here is UploadFileResponse.
         */
        Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest request);

        Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest request);

        Flowable<BaseResponseBean<delZiZhiResponse>> delZiZhi(delZiZhiRequest request);

        Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhi(uploadZiZhiRequest request);

        /**
         * Takes its own request type, separate from those of delZiZhiFile and delZiZhi.
         */
        Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllZiZhiFile(delAllZiZhiFileRequest request);

        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);

        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request);

    }

    /**
     * Callbacks receive the whole BaseResponseBean, not just the payload, so each implementation
     * sees the wrapper as well.
     */
    interface View extends BaseView {
        void doCehckReport(BaseResponseBean<CehckReportResponse> bean);

        void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> bean);

        void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean);

        void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> bean);

        void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean);

        void delZiZhi(BaseResponseBean<delZiZhiResponse> bean);

        void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean);

        void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> bean);

        void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean);

        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean);
    }

    /**
     * Declared abstract so a concrete presenter must supply every operation. Each one returns
     * void, so its outcome can reach the caller only by another route, such as the View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void doCehckReport(BuuidRequest request);

        public abstract void getZiZhiFileAll(BuuidRequest request);

        public abstract void getZiZhiFileList(ZiZhiFileListRequest request);

        public abstract void uploadZiZhiFile(ZizhiUploadFileRequest request);

        public abstract void delZiZhiFile(delZiZhiFileRequest request);

        public abstract void delZiZhi(delZiZhiRequest request);

        public abstract void uploadZiZhi(uploadZiZhiRequest request);

        public abstract void delAllZiZhiFile(delAllZiZhiFileRequest request);

        public abstract void saveTransReg(SaveTransRegRequest request);

        public abstract void saveRealEstateReg(SaveRealEstateRegRequest request);
    }
}
