/*
 * Ties together the pending-business list screen: the presenter builds a request from a done flag,
 * a page size and a page number, the model turns it into a Flowable of wrapped business records,
 * and the view receives either the list or a prompt to log in or refresh.
 */
package com.synero.yiwangtongapp.mvp.personal_wait.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface WaitFragmentContract {

    interface View extends BaseView {
        // 获取到业务列表数据
        void getWaitListSuccess(List<BusinessesResponse> mList);
        void showLogin();
        void showRefresh();

    }

    interface Model extends BaseModel {

        Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBusinesses(int is_done, int row, int current_page);
    }
}
