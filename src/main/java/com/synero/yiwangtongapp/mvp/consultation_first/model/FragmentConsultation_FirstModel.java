/*
 * Supplies the consultation screen's Model. Each request bean is passed unchanged to the matching
 * method of the API object from RetrofitClient1.getInstance().getApi(), and that Flowable is
 * returned as is. It adds no caching, mapping or error handling; the presenter subscribes, checks
 * the response's error code and routes failures.
 */
package com.synero.yiwangtongapp.mvp.consultation_first.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.mvp.consultation_first.contrat.FragmentConsultation_FirstContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class FragmentConsultation_FirstModel implements FragmentConsultation_FirstContract.Model {
    @Override
    public Flowable<BaseResponseBean<List<NewsResponse>>> getNews(NewsRequest newsRequest) {
        // The API object is fetched on every call rather than stored in a field, so this class
        // holds no state of its own.
        return RetrofitClient1.getInstance().getApi()
                .getNews(newsRequest) ;
    }

    @Override
    public Flowable<BaseResponseBean<List<NewsAtTopResponse>>> getNewsAtTop(NewsAtTopRequest newsAtTopRequest) {
        return RetrofitClient1.getInstance().getApi()
                .getNewsAtTop(newsAtTopRequest);
    }

    @Override
    public Flowable<BaseResponseBean<List<NewsAtHeadResponse>>> getNewsAtHead(NewsAtHeadRequest newsAtHeadRequest) {
        return RetrofitClient1.getInstance().getApi()
                .getNewsAtHead(newsAtHeadRequest);
    }
}
