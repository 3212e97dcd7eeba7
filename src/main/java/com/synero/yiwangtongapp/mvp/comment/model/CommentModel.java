/*
 * Implements the Model by handing each call straight to the API object of the RetrofitClient1
 * singleton. It adds no mapping, threading or error handling, so presenters choose schedulers and
 * handle failures on the returned Flowable.
 */
package com.synero.yiwangtongapp.mvp.comment.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoAssessRequest;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.comment.contract.CommentContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class CommentModel implements CommentContract.Model {
    @Override
    public Flowable<BaseResponseBean> doAssess(DoAssessRequest request) {
        // Fetches the singleton on every call rather than caching it in a field.
        return RetrofitClient1.getInstance().getApi().doAssess(request);
    }

    @Override
    public Flowable<BaseResponseBean<List<GetAssessListResponse>>> getAssessList() {
        // No argument is sent here, nor by getAssessReason, while doAssess and getAssessDetail
        // pass their request object through unchanged.
        return RetrofitClient1.getInstance().getApi().getAssessList();
    }

    @Override
    public Flowable<BaseResponseBean<GetAssessDetailResponse>> getAssessDetail(GetAssessDetailRequest request) {
        return RetrofitClient1.getInstance().getApi().getAssessDetail(request);
    }

    @Override
    public Flowable<BaseResponseBean<GetAssessReasonResponse>> getAssessReason() {
        return RetrofitClient1.getInstance().getApi().getAssessReason();
    }
}
