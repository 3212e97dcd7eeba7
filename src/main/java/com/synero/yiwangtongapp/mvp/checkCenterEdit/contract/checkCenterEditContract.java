/*
 * Declares the three-part contract for the screen that uploads, lists and deletes qualification
 * files and quality records: a View that receives server responses, a Model that issues requests,
 * and an abstract Presenter bound to both through BasePresenter's type parameters. For each
 * operation the three sides line up. The Presenter method takes the same request type as the Model
 * method, and the Model's Flowable emits the same BaseResponseBean type that the matching View
 * callback accepts. Adding an operation therefore means adding one member to each of the three,
 * with matching types.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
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

import io.reactivex.Flowable;

import java.util.List;

/**
 * 审核资质上传 editmvp
 */
public interface checkCenterEditContract {
    /**
     * Callbacks receive the whole BaseResponseBean envelope, not just the payload type it wraps,
     * so any handling of the envelope's other fields is left to the implementation.
     */
    interface View extends BaseView {
        void uploadZiZhiFile( BaseResponseBean<UploadFileResponse> response );
        void doCehckReport( BaseResponseBean<CehckReportResponse> response );
        void saveRealEstateReg( BaseResponseBean<SaveRealEstateRegResponse> response );
        void saveTransReg( BaseResponseBean<SaveTransRegResponse> response );
        void getZiZhiFileList( BaseResponseBean<ZiZhiFileListResponse> response );
        void uploadZiZhi( BaseResponseBean<uploadZiZhiResponse> response );
        /**
         * Shares uploadZiZhiResponse with uploadZiZhi, so the two results are told apart only by
         * which callback is invoked, not by the payload type.
         */
        void uploadZiZhiTest( BaseResponseBean<uploadZiZhiResponse> response );
        /**
         * The payload here is a List of ZiZhiFileAllResponse rather than a single object, so
         * handlers must cope with any length, including zero.
         */
        void getZiZhiFileAll( BaseResponseBean<List<ZiZhiFileAllResponse>> response );
        void delZiZhiFile( BaseResponseBean<delZiZhiFileResponse> response );
        void delZiZhi( BaseResponseBean<delZiZhiResponse> response  );
        void delAllZiZhiFile( BaseResponseBean<delAllZiZhiFileResponse> response  );
        void getZizhiStep( BaseResponseBean<ZizhiStepResponse> response  );

        void getZizhiList( BaseResponseBean<GetZizhiListResponse> response );


        /**
         * Spelled getZhizhiConfig here, while the Model and Presenter use getZizhiConfig, so a
         * search for either spelling finds only part of the chain.
         */
        void getZhizhiConfig( BaseResponseBean<getZizhiConfigResponse> response  );


        void getQualityList( BaseResponseBean<QualityListResponse> response  );

        void uploadQuality( BaseResponseBean<uploadQualityResponse> response  );



        /**
         * The quality delete callbacks reuse the ZiZhi delete response types, so a change to
         * delZiZhiFileResponse, delZiZhiResponse or delAllZiZhiFileResponse affects both the ZiZhi
         * and the quality flows.
         */
        void delQualityFile( BaseResponseBean<delZiZhiFileResponse> response  );

        void delQuality( BaseResponseBean<delZiZhiResponse> response  );

        void delAllQualityFile( BaseResponseBean<delAllZiZhiFileResponse> response  );
    }
    /**
     * Each method returns a Flowable of the response envelope instead of a value, so subscribing
     * to it and choosing threads is left to the caller.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest request);
        /**
         * doCehckReport and getZiZhiFileAll both take a BuuidRequest, so the same request object
         * can feed either call.
         */
        Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest request);
        Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhi(uploadZiZhiRequest request);
        Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest request);
        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(SaveRealEstateRegRequest request);
        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);
        Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest request);
        /**
         * The List is nested inside the envelope inside the stream, and this type must match the
         * View's getZiZhiFileAll parameter for a result to be passed straight through.
         */
        Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(BuuidRequest request);
        Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest request);
        Flowable<BaseResponseBean<delZiZhiResponse>> delZiZhi( delZiZhiRequest request);
        Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllZiZhiFile( delAllZiZhiFileRequest request);
        Flowable<BaseResponseBean<ZizhiStepResponse>> getZizhiStep(ZizhiStepRequest request);

        Flowable<BaseResponseBean<GetZizhiListResponse>> getZizhiList(GetZizhiListRequest request);

        Flowable<BaseResponseBean<getZizhiConfigResponse>> getZizhiConfig(getZizhiConfigRequest request);

        /**
         * Reuses ZiZhiFileListRequest, the same input type as getZiZhiFileList, but yields a
         * QualityListResponse.
         */
        Flowable<BaseResponseBean<QualityListResponse>> getQualityList(ZiZhiFileListRequest request);


        Flowable<BaseResponseBean<uploadQualityResponse>> uploadQuality(uploadQualityRequest request);

        /**
         * The three quality deletes take the same request types as delZiZhiFile, delZiZhi and
         * delAllZiZhiFile, and they return the same response types; only the method called
         * differs.
         */
        Flowable<BaseResponseBean<delZiZhiFileResponse>> delQualityFile( delZiZhiFileRequest request );
        Flowable<BaseResponseBean<delZiZhiResponse>> delQuality( delZiZhiRequest request );
        Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllQualityFile( delAllZiZhiFileRequest request );




    }
    /**
     * Binding View and Model as BasePresenter's type arguments gives a concrete presenter both
     * sides. Every operation here returns nothing, so any result has to be handed back through
     * another route, such as the matching View callback.
     */
    abstract class Presenter extends BasePresenter<checkCenterEditContract.View, checkCenterEditContract.Model> {

        public abstract void doCehckReport(BuuidRequest request);
        public abstract void uploadZiZhiFile(ZizhiUploadFileRequest request);
        public abstract void uploadZiZhi(uploadZiZhiRequest request);
        /**
         * Takes the same uploadZiZhiRequest as uploadZiZhi, so callers choose between the two by
         * method, not by request shape.
         */
        public abstract void uploadZiZhiTest(uploadZiZhiRequest request);
        public abstract void saveRealEstateReg(SaveRealEstateRegRequest request);
        public abstract void saveTransReg(SaveTransRegRequest request);
        public abstract void getZiZhiFileList(ZiZhiFileListRequest request);
        public abstract void getZiZhiFileAll(BuuidRequest request);

        public abstract void delZiZhiFile(delZiZhiFileRequest request);
        public abstract void delZiZhi( delZiZhiRequest request);
        public abstract void delAllZiZhiFile( delAllZiZhiFileRequest request);
        public abstract void getZizhiStep(ZizhiStepRequest request);

        public abstract void getZizhiList(GetZizhiListRequest request);

        public abstract void getZizhiConfig(getZizhiConfigRequest request);

        public abstract void getQualityList(ZiZhiFileListRequest request);


        public abstract void uploadQuality(uploadQualityRequest request);


        public abstract void delQualityFile( delZiZhiFileRequest request);

        public abstract void delQuality( delZiZhiRequest request);

        public abstract void delAllQualityFile( delAllZiZhiFileRequest request);










    }

}
