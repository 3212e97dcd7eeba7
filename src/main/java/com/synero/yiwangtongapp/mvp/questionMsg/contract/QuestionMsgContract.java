/*
 * Declares the MVP contract for the news screen. The Model returns three RxJava Flowable streams
 * of wrapped news lists, and the View receives each wrapped response through a matching Show
 * method. The Presenter is bound to both through BasePresenter; it takes plain int arguments,
 * builds the requests and can cancel whatever is still pending.
 */
package com.synero.yiwangtongapp.mvp.questionMsg.contract;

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

public interface QuestionMsgContract {
    interface Model extends BaseModel {
        /**
         * Each Model method maps one request bean to one Flowable; the presenter subscribes to it
         * and checks the result code inside the wrapper.
         */
        Flowable<BaseResponseBean<List<NewsResponse>>> getNews(NewsRequest request);
        Flowable<BaseResponseBean<List<NewsAtTopResponse>>> getNewsAtTop(NewsAtTopRequest request);
        Flowable<BaseResponseBean<List<NewsAtHeadResponse>>> getNewsAtHead(NewsAtHeadRequest request);
    }

    interface View extends BaseView {
        /**
         * The View gets the whole BaseResponseBean, not just the list, and only after the
         * presenter has seen a success code.
         */
        void ShowNewsList(BaseResponseBean<List<NewsResponse>> newsList);
        void ShowTop(BaseResponseBean<List<NewsAtTopResponse>> newsAtTopList);
        void ShowHead(BaseResponseBean<List<NewsAtHeadResponse>> newsAtHeadList);
    }

    /**
     * Subclasses work through the view and model that BasePresenter holds for these two types.
     */
    abstract class Presenter extends BasePresenter<View, Model>{
        //获取新闻列表
        public abstract void getNews(int category_id,int rows,int current_page);
        //获取置顶新闻列表
        public abstract void getNewsAtTop(int category_id);
        //获取轮播新闻列表
        public abstract void getNewsAtHead(int category_id);
        //清除请求
        public abstract void clearRequset();

    }
}
