/*
 * Fetches clause details by passing the request unchanged to the API of the RetrofitClient1
 * singleton. Threading, result checks and error handling are applied by the presenter that
 * subscribes.
 */
package com.synero.yiwangtongapp.mvp.userAgreement.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ClauseRequest;
import com.synero.yiwangtongapp.bean.response.ClauseResponse;
import com.synero.yiwangtongapp.mvp.userAgreement.contract.UserAgreementContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class UserAgreementModel implements UserAgreementContract.Model {

    @Override
    public Flowable<BaseResponseBean<ClauseResponse>> getClause(ClauseRequest clause_ids ) {
        return RetrofitClient1.getInstance().getApi().getClause(clause_ids);
    }
}
