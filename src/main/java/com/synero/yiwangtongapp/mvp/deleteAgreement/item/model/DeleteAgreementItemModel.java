/*
 * Supplies agreement-list data by passing straight through to the shared Retrofit API; scheduling
 * and result checks are left to the presenter.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.contract.DeleteAgreementItemContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class DeleteAgreementItemModel implements DeleteAgreementItemContract.Model {

    /**
     * 协议列表
     * @return
     */
    @Override
    public Flowable<BaseResponseBean<ConcordatListResponse>> getConcordatList() {
        // The returned Flowable is cold, so nothing is sent until the presenter subscribes.
        return RetrofitClient1.getInstance().getApi().getConcordatList();
    }
}
