/*
 * Supplies the buyer link-to-business call by delegating straight to the shared RetrofitClient1
 * API, with no caching or transformation.
 */
package com.synero.yiwangtongapp.mvp.Main.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.mvp.Main.contract.MainContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class MainModel implements MainContract.Model {

    public MainModel() {
    }

    @Override
    public Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest request) {
        // The Flowable is returned unsubscribed; MainPresenter subscribes to it and decides
        // success or failure.
        return RetrofitClient1.getInstance().getApi().buyerLinkToBiz(request);
    }
}
