/*
 * Declares the three MVP roles for the authorization screens. Model returns RxJava Flowables of
 * wrapped responses, one per server call. Presenter exposes one request method per call. View
 * receives the results through callbacks, each with an empty default body, so an activity such as
 * ListActivity overrides only the ones it needs. The View's getEmpowerList takes the unwrapped
 * EmpowerListResponse, while the other callbacks take the BaseResponseBean wrapper.
 */
package com.synero.yiwangtongapp.mvp.empower.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelYhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerListRequest;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.bean.request.YhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.YhsqTypesRequest;
import com.synero.yiwangtongapp.bean.response.DelYhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveYhsqResponse;
import com.synero.yiwangtongapp.bean.response.YhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.YhsqTypesResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;

public interface EmpowerContract {

    interface Model extends BaseModel {

        //查询授权类型
        Flowable<BaseResponseBean<YhsqTypesResponse>> getYhsqTypes(YhsqTypesRequest request);

        //授权详细信息
        Flowable<BaseResponseBean<YhsqInfoResponse>> getYhsqInfo( @Body YhsqInfoRequest request);

        //保存授权
        Flowable<BaseResponseBean<SaveYhsqResponse>> saveYhsq( @Body SaveYhsqRequest request);

        //比对
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        //删除
        Flowable<BaseResponseBean<DelYhsqInfoResponse>> delYhsqInfo(@Body DelYhsqInfoRequest request);
        //授权列表
        Flowable<BaseResponseBean<EmpowerListResponse>> getEmpowerList(EmpowerListRequest request);

    }

    interface View extends BaseView {
        default void getYhsqTypes(BaseResponseBean<YhsqTypesResponse>  responses){

        }
        default void getYhsqInfo(BaseResponseBean<YhsqInfoResponse> responseBean){

        }
        default void saveYhsq(BaseResponseBean<SaveYhsqResponse> responseBean){

        }
        default void delYhsqInfo(BaseResponseBean<DelYhsqInfoResponse> responseBean){

        }
        default void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean){

        }
        default void getEmpowerList(EmpowerListResponse responseBean){

        }
        /**
         * ListActivity treats this callback as end of data: it sets its end flag, shows the
         * end-of-list state and stops the refresh spinner.
         */
        default void finishLoad() {
        }
    }

    /**
     * Each abstract request method shares its name with a Model call and a View callback, which is
     * how the three roles line up.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getYhsqTypes(YhsqTypesRequest request);
        public abstract void getYhsqInfo(YhsqInfoRequest request);
        public abstract void saveYhsq(SaveYhsqRequest request);
        public abstract void checkFace(CheckFaceRequest request);
        public abstract void delYhsqInfo(DelYhsqInfoRequest request);
        public abstract void getEmpowerList(EmpowerListRequest request);
    }
}
