/*
 * Declares the three roles for one estate screen: a Model that returns a Flowable of
 * BaseResponseBean for each server call, a View that receives each result, and a Presenter that
 * links them. Each operation has the same name in all three roles, so a Presenter method calls the
 * matching Model method and passes a successful result to the matching View method. Presenter
 * extends BasePresenter<View, Model>, which ties one View and one Model to each presenter
 * instance.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckGYFSRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EditGYFSRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveGYFSRequest;
import com.synero.yiwangtongapp.bean.response.CheckGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EditGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveGYFSResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface MyEstateContract1 {

    /**
     * Each method only returns a Flowable for the Presenter to subscribe to, and the payload stays
     * wrapped in BaseResponseBean so its result code can be checked before use.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities();
        Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest request);
        Flowable<BaseResponseBean<EditGYFSResponse>> editGYFS(EditGYFSRequest request);
        Flowable<BaseResponseBean<SaveGYFSResponse>> saveGYFS(SaveGYFSRequest request);
        /**
         * Returns a raw BaseResponseBean, so callers have no typed payload and can only use the
         * result code and message.
         */
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request);
        Flowable<BaseResponseBean<CheckGYFSResponse>> checkGYFS(CheckGYFSRequest request);
        /**
         * Takes a full request, while the Presenter's initRealEstateReg1 takes only a serial
         * number string and builds this request itself.
         */
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);

        Flowable<BaseResponseBean<HouseCheckCodeResponse>> getHouseCheckCode(HouseCheckCodeRequest request);
        Flowable<BaseResponseBean<List<EquitiesBDCResponse>>> getEquitiesBDC();
    }

    /**
     * The Presenter calls these after a successful call. Failures go to onError, which comes from
     * BaseView and is not declared here.
     */
    interface View extends BaseView {

        void getEquities(BaseResponseBean<List<EquitiesResponse>> bean);

        /**
         * Unlike the other callbacks, this one gets the unwrapped data list rather than the whole
         * response bean.
         */
        void getContract(List<GetContractResponse> data);

        void editGYFS(BaseResponseBean<EditGYFSResponse> bean);

        void saveGYFS(BaseResponseBean<SaveGYFSResponse> bean);

        void checkQuality(BaseResponseBean bean);

        void checkGYFS(BaseResponseBean<CheckGYFSResponse> bean);

        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> bean);

        void checkFace(BaseResponseBean<PortraitContrastResponse> bean);

        void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> bean);
        void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> bean);

    }

    /**
     * Implementations start each call and keep its subscription so that clearRequset can cancel
     * them together.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getEquities();
        public abstract void getContract(GetContractRequest request);
        public abstract void editGYFS(EditGYFSRequest request);
        public abstract void saveGYFS(SaveGYFSRequest request);
        public abstract void checkQuality(CheckQualityRequest request);
        public abstract void checkGYFS(CheckGYFSRequest request);
        public abstract void initRealEstateReg1(String bdc_serial_no);
        public abstract void delBusinesses(BuuidRequest request);
        /**
         * Has no Model or View counterpart; the implementation uses it to cancel calls that are
         * still outstanding.
         */
        public abstract void clearRequset();
        public abstract void checkFace(CheckFaceRequest request);

        public abstract void getHouseCheckCode(HouseCheckCodeRequest request);
        public abstract void getEquitiesBDC();
    }

}
