/*
 * Defines the view, model and presenter roles for the business list, linking the fragment's
 * callbacks, the network fetch and the presenter's paged request.
 */
package com.synero.yiwangtongapp.mvp.personal_handle.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface HandleFragmentContract {
    interface View extends BaseView {
        void ShowBusinessesList(List<BusinessesResponse> list);
        void ShowBusinessesNull();
    }


    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(BusinessesRequest businessesRequest);
    }

    abstract class Presenter extends BasePresenter<HandleFragmentContract.View, HandleFragmentContract.Model> {
        /**
         * is_done filters records, row is the page size and current_page counts from 1, as the
         * fragment passes 0, 12 and page.
         */
        public abstract void getBusinesses(int is_done, int row, int current_page);
    }

}
