/*
 * Declares the three layers for one screen's server calls. Model turns each request bean into a
 * Flowable of a BaseResponseBean. Presenter offers a void method of the same name that starts that
 * call. View receives the whole response bean through a callback, again of the same name. Data
 * goes from the caller into Presenter, then to Model, then back to View, and a Presenter also
 * carries clearRequset to drop calls still in progress.
 */
package com.synero.yiwangtongapp.mvp.myestate.details;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.getMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.initMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.saveMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.getMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.initMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.saveMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;

import io.reactivex.Flowable;

/**
 * The layers are nested types, so implementations name them as MyEstateDetailsContract.Model,
 * .View and .Presenter. Adding an operation means adding it to all three so they stay in step.
 */
public interface MyEstateDetailsContract {

    /**
     * Each method only builds the call and returns it. The presenter subscribes and then reads the
     * result code carried inside the BaseResponseBean.
     */
    interface Model extends BaseModel {

        Flowable<BaseResponseBean<saveMyBdcResponse>> saveMyBdc(saveMyBdcRequest request);

        Flowable<BaseResponseBean<initMyBdcResponse>> initMyBdc(initMyBdcRequest request);

        Flowable<BaseResponseBean<getMyBdcResponse>> getMyBdc(getMyBdcRequest request);

        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);


        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest request);

        Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest uploadFileRequest);

        Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest uploadFileRequest);

        Flowable<BaseResponseBean<GetZizhiListResponse>> getZizhiList(GetZizhiListRequest request);

        /**
         * Uses the same request and response types as delZiZhiFile; only the method, and so the
         * underlying API call, differs.
         */
        Flowable<BaseResponseBean<delZiZhiFileResponse>> delQualityFile(delZiZhiFileRequest uploadFileRequest);

        Flowable<BaseResponseBean<uploadQualityResponse>> uploadQuality(uploadQualityRequest request);
    }

    /**
     * Callbacks receive the full BaseResponseBean rather than just its payload, so the result code
     * and message stay readable. Failures arrive separately through onError inherited from
     * BaseView, which the presenter calls.
     */
    interface View extends BaseView {

        void saveMyBdc(BaseResponseBean<saveMyBdcResponse> response);

        void initMyBdc(BaseResponseBean<initMyBdcResponse> response);

        void getMyBdc(BaseResponseBean<getMyBdcResponse> response);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> response);

        void checkFace(BaseResponseBean<PortraitContrastResponse> response);

        void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> response);

        void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> response);

        void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> response);

        void getZizhiList(BaseResponseBean<GetZizhiListResponse> response);

        void delQualityFile(BaseResponseBean<delZiZhiFileResponse> response);

        void uploadQuality(BaseResponseBean<uploadQualityResponse> response);
    }

    /**
     * BasePresenter<View, Model> supplies the view and model fields that implementations use. Each
     * abstract request method starts one Model call and reports to the View method of the same
     * name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void saveMyBdc(saveMyBdcRequest request);

        public abstract void initMyBdc(initMyBdcRequest request);

        public abstract void getMyBdc(getMyBdcRequest request);

        public abstract void delBusinesses(BuuidRequest request);


        public abstract void checkFace(CheckFaceRequest checkFaceRequest);

        public abstract void getZiZhiFileList(ZiZhiFileListRequest request);

        public abstract void uploadZiZhiTest(uploadZiZhiRequest uploadFileRequest);

        public abstract void delZiZhiFile(delZiZhiFileRequest uploadFileRequest);

        public abstract void getZizhiList(GetZizhiListRequest request);

        public abstract void delQualityFile(delZiZhiFileRequest uploadFileRequest);

        public abstract void uploadQuality(uploadQualityRequest request);

        /**
         * Drops the subscriptions of calls started through this presenter, so their responses no
         * longer reach the View.
         */
        public abstract void clearRequset();
    }
}
