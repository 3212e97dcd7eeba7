/*
 * Implements the news Model by passing each request bean straight to the API from the
 * RetrofitClient1 singleton. It returns that Flowable unchanged, with no threading, caching or
 * error handling; the presenter adds scheduling and result checks.
 */
package com.synero.yiwangtongapp.mvp.questionMsg.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.mvp.questionMsg.contract.QuestionMsgContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class QuestionMsgModel implements QuestionMsgContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<NewsResponse>>> getNews(NewsRequest request) {
        // The API is looked up through getInstance on every call rather than stored, so each
        // request uses whatever instance the singleton holds at that moment.
        return RetrofitClient1.getInstance().getApi().getNews(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<NewsAtTopResponse>>> getNewsAtTop(NewsAtTopRequest request) {
        return RetrofitClient1.getInstance().getApi().getNewsAtTop(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<NewsAtHeadResponse>>> getNewsAtHead(NewsAtHeadRequest request) {
        return RetrofitClient1.getInstance().getApi().getNewsAtHead(request);
    }
}
