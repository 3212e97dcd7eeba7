/*
 * Defines the contract for the certificate screen. The Model returns Flowable streams of
 * BaseResponseBean for the holder list, the house paper lookup and the face check. The Presenter
 * subclass drives those calls, and the View receives their results. BasePresenter's type
 * parameters bind the Presenter to this View and Model.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface MyCertContract {
    interface View extends BaseView {
        void ShowDetail();  //人脸活体认证成功后。跳转详情

        void getEquities(List<EquitiesResponse> data);

        /**
         * Receives the whole response bean rather than just its data, unlike getEquities above.
         */
        void GetHousePaper(BaseResponseBean bean);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities();    //查询权力人列表

        Flowable<BaseResponseBean> GetHousePaper(EquityRequest request);

        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest); //校验头像
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEquities();

        public abstract void GetHousePaper(EquityRequest request);

        /**
         * 校验头像
         */
        public abstract void checkFace(String client_name, String cred_no, String img_base64);

    }
}
