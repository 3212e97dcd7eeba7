/*
 * Declares the roles of the category screen. The model returns the category request as a Flowable,
 * the presenter starts loading, and the view receives the result as two index-parallel lists of
 * titles and ids.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.NewsCategoryResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface FragmentConsultationContract {
    abstract class Presenter extends BasePresenter<FragmentConsultationContract.View, FragmentConsultationContract.Model> {
        public abstract void getNewsCategory();

    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<NewsCategoryResponse>> getNewsCategory();
    }

    interface View extends BaseView {
        void ShowCategoryType(List<String> mTitle, List<Integer> mId);
    }
}
