/*
 * Defines the MVP contract for the enterprise binding screens. The Model returns RxJava Flowables
 * of server responses. The Presenter, a BasePresenter over View and Model, starts each request.
 * The View receives each result through a callback with the matching name. EnterpriseListActivity
 * implements View and relies on geEnterprisList and delEnterprise.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelEnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.EnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.SaveEnterpriseRequest;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface EnterpriseContract {
    interface View extends BaseView{
        void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> responseBean);

        void saveEnterprise(BaseResponseBean responseBean);

        void delEnterprise(BaseResponseBean responseBean);

        void getEnterprise(BaseResponseBean<EnterpriseResponse> responseBean);
        void ShowDetail();

        /**
         * Lets a failed save be reported through its own callback, separate from the generic
         * onError.
         */
        void saveEnterpriseError(BaseResponseBean responseBean);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void geEnterprisList();

        public abstract void saveEnterprise(SaveEnterpriseRequest request);

        public abstract void delEnterprise(DelEnterpriseRequest request);

        public abstract void getEnterprise(EnterpriseRequest request);
        /**
         * Unlike Model.checkFace, which takes a CheckFaceRequest, this takes name, ID number and
         * photo as strings, so the presenter has to build the request from them.
         */
        public abstract void checkFace(String name, String idNo, String photoString);
    }

    interface Model extends BaseModel{
        Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList();

        Flowable<BaseResponseBean> saveEnterprise(SaveEnterpriseRequest request);

        Flowable<BaseResponseBean> delEnterprise(DelEnterpriseRequest request);

        Flowable<BaseResponseBean<EnterpriseResponse>> getEnterprise(EnterpriseRequest request);

        /**
         * Returns the face comparison result as a PortraitContrastResponse wrapped in the common
         * response bean.
         */
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
    }

}
