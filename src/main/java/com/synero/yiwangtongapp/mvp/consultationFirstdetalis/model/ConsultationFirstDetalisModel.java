/*
 * Fetches one article's details by passing the request straight to the shared network client's API
 * and returning its Flowable untouched; threading and error handling are left to the presenter.
 */
package com.synero.yiwangtongapp.mvp.consultationFirstdetalis.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewsDetailRequest;
import com.synero.yiwangtongapp.bean.response.NewsDetailResponse;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.contract.ConsultationFirstDetalisContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ConsultationFirstDetalisModel implements ConsultationFirstDetalisContract.Model {
    @Override
    public Flowable<BaseResponseBean<NewsDetailResponse>> getnewsDetail(NewsDetailRequest newsDetailRequest) {
        return RetrofitClient1.getInstance().getApi().getNewsDetail(newsDetailRequest);
    }
}
