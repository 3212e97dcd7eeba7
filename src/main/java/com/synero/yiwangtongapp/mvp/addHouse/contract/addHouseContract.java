/*
 * Declares the three roles of the addHouse screen for eight operations: a Model returning RxJava
 * Flowable streams of BaseResponseBean results, a View with one callback per result, and an
 * abstract Presenter tied to both through BasePresenter. The names line up across the roles. The
 * request type each Presenter method takes is the one the Model method of that name takes, and the
 * payload the Model emits is the one the matching View callback accepts. getEquities needs no
 * request in either the Presenter or the Model.
 */
package com.synero.yiwangtongapp.mvp.addHouse.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityDetailRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.ClientEquityDetailResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface addHouseContract {

    /**
     * Each callback receives the whole BaseResponseBean wrapper, not an unwrapped payload.
     */
    interface View extends BaseView {
        /**
         * Delivers the list type that the house-list adapters in this package are built with.
         */
        void getEquities(BaseResponseBean<List<EquitiesResponse>> result);
        void getClientEquityDetail(BaseResponseBean<ClientEquityDetailResponse> result);
        void saveClientEquity(BaseResponseBean<ClientEquityResponse> result);
        void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> result);
        /**
         * uploadZiZhiTest keeps the same name in all three roles, so a rename has to change all
         * three.
         */
        void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> result);
        void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> result);
        void delBusinesses(BaseResponseBean<delBusinessesResponse> result);
        void checkFace(BaseResponseBean<PortraitContrastResponse> result);
    }

    //Model层实现请求网络
    interface Model extends BaseModel {
        /**
         * Each method returns a Flowable that produces nothing until it is subscribed to. Only
         * getEquities takes no argument.
         */
        Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities();
        Flowable<BaseResponseBean<ClientEquityDetailResponse>> getClientEquityDetail(ClientEquityDetailRequest request);
        Flowable<BaseResponseBean<ClientEquityResponse>> saveClientEquity(ClientEquityRequest request);
        Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest request);
        Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest request);
        Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest request);
        /**
         * delBusinesses takes the shared BuuidRequest rather than a request type of its own.
         */
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
    }

    /**
     * The generic parameters bind the Presenter to this contract's View and Model types.
     */
    abstract class Presenter extends com.synero.yiwangtongapp.base.BasePresenter<View, Model> {
        public abstract void  getEquities();
        public abstract void  getClientEquityDetail(ClientEquityDetailRequest request);
        public abstract void  saveClientEquity(ClientEquityRequest request);
        public abstract void  getZiZhiFileList(ZiZhiFileListRequest request);
        public abstract void  uploadZiZhiTest(uploadZiZhiRequest request);
        public abstract void  delZiZhiFile(delZiZhiFileRequest request);
        public abstract void  delBusinesses(BuuidRequest request);
        public abstract void  checkFace(CheckFaceRequest request);
        /**
         * clearRequset is the only Presenter method with no Model or View counterpart.
         */
        public abstract void  clearRequset();

    }
}
