/*
 * Declares the three roles of the completed-business list. The Model returns the list as a
 * Flowable of a wrapped response, and the View receives either the list or a no-data signal. The
 * Presenter is bound to both through BasePresenter and builds requests by page.
 */
package com.synero.yiwangtongapp.mvp.personal_complete.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 契约类
 */

public interface CompleteFragmentContract {
    interface Model extends BaseModel{
        // 获取办件列表
        Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest);

    }

    interface View extends BaseView {
        /*办件列表*/
        void ShowBusinessesList(List<BusinessesResponse> response);
        void ShowBusinessesNull();

    }

    abstract class Presenter extends BasePresenter<View,Model> {
        // 获取办件列表
        public abstract void getBusinesses(int doneCode, int row, int currentPage);

    }
}
