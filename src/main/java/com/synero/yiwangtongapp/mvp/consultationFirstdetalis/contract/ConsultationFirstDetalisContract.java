/*
 * Defines the three roles for loading one news article's details: the presenter takes a news id,
 * the model returns a Flowable of the wrapped response, and the view receives that response.
 */
package com.synero.yiwangtongapp.mvp.consultationFirstdetalis.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsDetailRequest;
import com.synero.yiwangtongapp.bean.response.NewsDetailResponse;

import io.reactivex.Flowable;

public interface ConsultationFirstDetalisContract {
    interface View extends BaseView {

        void ShowNewsDetails(BaseResponseBean<NewsDetailResponse> news);

    }
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<NewsDetailResponse>> getnewsDetail(NewsDetailRequest news);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Takes the raw id, so the presenter builds the request object itself.
         */
        public abstract void getnewsDetail(String news_id);

    }
}
