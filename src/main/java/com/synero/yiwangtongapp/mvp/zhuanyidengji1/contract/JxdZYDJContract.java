/*
 * Declares the Model, View and Presenter roles for one screen's server calls, nested in one
 * contract so that `BasePresenter<View, Model>` binds to exactly these interfaces. Every Model
 * method returns an RxJava Flowable of `BaseResponseBean`. View methods receive those beans, and
 * the abstract Presenter methods take the request beans. Names mostly line up across the layers,
 * but `initReq`, `payCode` and `saveDlr` take more than one argument, and `submit` and `huiqian`
 * share one request and response type.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransBusInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransInitRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransPayCodeInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransSignSaveRequest;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransAgentSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransInitResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransPayCodeInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransSignSaveResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.widget.QuickDialog;

import io.reactivex.Flowable;

import java.util.List;

public interface JxdZYDJContract {
    /**
     * `checkQuality` returns a raw `BaseResponseBean`, so its signature fixes no payload type;
     * every other call here names its response type.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest checkQualityRequest);

        Flowable<BaseResponseBean<SpfTransBusInfoResponse>> spfTransBusInfo(SpfTransBusInfoRequest busInfoRequest);

        /**
         * Client info comes back as a List, and that list form is what both `View.initReq` and
         * `View.saveDlr` receive.
         */
        Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>> spfTransClintInfo(SpfTransClintInfoRequest clintInfoRequest);

        Flowable<BaseResponseBean<SpfTransHouseInfoResponse>> spfTransHouseInfo(SpfTransHouseInfoRequest houseInfoRequest);

        Flowable<BaseResponseBean<SpfTransPayCodeInfoResponse>> spfTransPayCodeInfo(SpfTransPayCodeInfoRequest payCodeInfoRequest);

        Flowable<BaseResponseBean<SpfTransInitResponse>> spfTransInit(SpfTransInitRequest spfTransS);

        Flowable<BaseResponseBean<SpfTransHouseSaveResponse>> spfTransHouseSave(SpfTransHouseSaveRequest SpfTransHouseSaveRequest);

        /**
         * No View callback takes `SpfTransAgentSaveResponse`; the View's `saveDlr` receives the
         * client info list instead.
         */
        Flowable<BaseResponseBean<SpfTransAgentSaveResponse>> spfTransAgentSave(SpfTransAgentSaveRequest SpfTransAgentSaveRequest);

        Flowable<BaseResponseBean<SpfTransSignSaveResponse>> spfTransSignSave(SpfTransSignSaveRequest SpfTransSignSaveRequest);

        Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest getContractRequest);
    }

    interface View extends BaseView {
        void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResult);

        void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResult);

        void checkQuality(BaseResponseBean checkQualityResult);

        /**
         * All three results arrive in one call, matching the outputs of `spfTransBusInfo`,
         * `spfTransClintInfo` and `spfTransHouseInfo`, so the view handles them together rather
         * than one at a time.
         */
        void initReq(BaseResponseBean<SpfTransBusInfoResponse> busInfoResult, BaseResponseBean<List<SpfTransClintInfoResponse>> clintInfoResult, BaseResponseBean<SpfTransHouseInfoResponse> houseInfoResult);

        void spfTransInit(BaseResponseBean<SpfTransInitResponse> spfTransInitResult);

        void save(BaseResponseBean<SpfTransHouseSaveResponse> spfTransSaveResult);

        void payCode(BaseResponseBean<SpfTransPayCodeInfoResponse> payCodeInfoResult);

        /**
         * Besides the client info list, this receives a `QuickDialog.Builder`, the same type the
         * Presenter's `saveDlr` accepts, so a dialog builder can travel from the request to its
         * result.
         */
        void saveDlr(BaseResponseBean<List<SpfTransClintInfoResponse>> clintInfoResult, QuickDialog.Builder dialogBuilder);

        /**
         * `submit` and `huiqian` both take `SpfTransSignSaveResponse`, which only
         * `spfTransSignSave` returns in the Model, so two actions report through one response type
         * to separate callbacks.
         */
        void submit(BaseResponseBean<SpfTransSignSaveResponse> spfTransSignSaveResponseBaseResponseBean);

        void huiqian(BaseResponseBean<SpfTransSignSaveResponse> huiqianResult);

        void getContract(BaseResponseBean<List<GetContractResponse>> contractResult);
    }


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void delBusinesses(BuuidRequest buuidRequest);

        public abstract void checkFace(CheckFaceRequest checkFaceRequest);

        public abstract void checkQuality(CheckQualityRequest checkQualityRequest);

        /**
         * Takes the bus, client and house info requests together, matching the three-result
         * `View.initReq`.
         */
        public abstract void initReq(SpfTransBusInfoRequest busInfoRequest, SpfTransClintInfoRequest clintInfoRequest, SpfTransHouseInfoRequest houseInfoRequest);

        public abstract void spfTransInit(SpfTransInitRequest spfTransS);

        public abstract void save(SpfTransHouseSaveRequest SpfTransHouseSaveRequest);

        /**
         * Takes a house save request as well as the pay code request, while `View.payCode`
         * receives only the pay code result.
         */
        public abstract void payCode(SpfTransHouseSaveRequest SpfTransHouseSaveRequest, SpfTransPayCodeInfoRequest payCodeInfoRequest);

        /**
         * Takes both an agent save request and a client info request, plus the dialog builder that
         * `View.saveDlr` receives back.
         */
        public abstract void saveDlr(SpfTransAgentSaveRequest SpfTransAgentSaveRequest, SpfTransClintInfoRequest clintInfoRequest, QuickDialog.Builder dialogBuilder);

        public abstract void submit(SpfTransSignSaveRequest SpfTransSignSaveRequest);

        /**
         * Takes the same `SpfTransSignSaveRequest` type as `submit`, and its result goes to
         * `View.huiqian` instead of `View.submit`.
         */
        public abstract void huiqian(SpfTransSignSaveRequest spfTransSignSaveRequest);

        public abstract void getContract(GetContractRequest getContractRequest);

        /**
         * Takes no arguments and has no Model or View method of the same name.
         */
        public abstract void clearRequset();
    }


}
