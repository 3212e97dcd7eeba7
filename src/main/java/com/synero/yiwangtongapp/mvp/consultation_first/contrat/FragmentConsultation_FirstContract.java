/*
 * Declares the three roles of the consultation news screen. The Presenter takes plain ints. The
 * Model turns typed request beans into Flowable streams of BaseResponseBean-wrapped lists. For
 * each of the three feeds, the View receives either a non-empty list or a matching empty-state
 * callback.
 */
package com.synero.yiwangtongapp.mvp.consultation_first.contrat;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface FragmentConsultation_FirstContract {
    /**
     * Each feed has a pair of callbacks: Show* gets the data when the server list has entries, and
     * showNull* is called when it is empty. Failures arrive through the onError that View
     * inherits.
     */
    interface View extends BaseView {
        void ShowNewsList(List<NewsResponse> data);
        void ShowTop(List<NewsAtTopResponse> data);
        void ShowHead(List<NewsAtHeadResponse> data);
        void showNullList();
        void showNullTop();
        void showNullHead();
        void showRefresh();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getNews(int class_code, int listRows, int currentPage) ;
        public abstract void getNewsAtTop(int i) ;
        public abstract void getNewsAtHead(int i) ;
    }

    /**
     * Each method only returns a Flowable; the Presenter decides scheduling and subscribes.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<NewsResponse>>> getNews(NewsRequest newsRequest) ;
        Flowable<BaseResponseBean<List<NewsAtTopResponse>>> getNewsAtTop(NewsAtTopRequest newsAtTopRequest) ;
        Flowable<BaseResponseBean<List<NewsAtHeadResponse>>> getNewsAtHead(NewsAtHeadRequest newsAtHeadRequest) ;
    }
}
