/*
 * Supplies the splash screen's two network calls by delegating each straight to the API from
 * RetrofitClient1.getInstance().getApiNoSecert(), adding no mapping, caching or error handling.
 */
package com.synero.yiwangtongapp.mvp.splash.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AnnouncementResponse;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.mvp.splash.contract.SplashContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class SplashModel implements SplashContract.Model {

    @Override
    public Flowable<BaseResponseBean<CheckVersionResponse>> checkversion(CheckVersionRequest httpTransaction) {
        // The request object is passed through unchanged; scheduling and error handling are left
        // to the presenter.
        return RetrofitClient1.getInstance().getApiNoSecert().checkversion(httpTransaction);
    }

    @Override
    public Flowable<BaseResponseBean<AnnouncementResponse>> announcement() {
        return RetrofitClient1.getInstance().getApiNoSecert().announcement();
    }
}
