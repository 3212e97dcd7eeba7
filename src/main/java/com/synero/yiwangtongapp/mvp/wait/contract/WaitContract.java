/*
 * Defines the view, presenter and model roles for the pending-business list. The model returns a
 * Flowable of the wrapped list, the presenter asks for one page, and the view receives either the
 * list or a signal to stop loading.
 */
package com.synero.yiwangtongapp.mvp.wait.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface WaitContract {
    interface View extends BaseView {
        void getWaitListSuccess(List<BusinessesResponse> response);
        void finishLoad();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Type, row and currentPage fill the request's is_done, row and current_page fields.
         */
        public abstract void getBusinesses(int type, int row, int currentPage);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest);
    }
}
