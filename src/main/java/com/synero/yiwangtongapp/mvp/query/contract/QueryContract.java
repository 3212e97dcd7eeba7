/*
 * Defines the query screen's contract. The presenter asks the model for a registration-time check
 * or a face comparison, each returned as a Flowable of BaseResponseBean. On success it calls the
 * view's ShowDetail, passing on the type and title it was given.
 */
package com.synero.yiwangtongapp.mvp.query.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

/**
 * 查询合约
 */

public interface QueryContract {

    interface View extends BaseView {
        void ShowDetail(int type,String title);

        void ShowFace(int type,String title);
    }


    interface Model extends BaseModel {
        Flowable<BaseResponseBean> checkRegTime();   //用户在时效范围内校验

         Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);

    }


    abstract class Presenter extends BasePresenter<QueryContract.View, QueryContract.Model> {
        /**
         * 用户在时效范围内校验
         */
        public abstract void checkRegTime(int type,String title);

        /**
         * Takes raw fields rather than a CheckFaceRequest, because the presenter builds the
         * request itself.
         */
        public abstract void checkFace(String client_name,String cred_no, String img_base64,int type,String title);

    }
}
