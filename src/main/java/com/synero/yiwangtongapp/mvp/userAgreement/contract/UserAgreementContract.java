/*
 * Ties the clause screens together. The View asks its Presenter for a clause by integer id, and
 * the Presenter wraps that id in a ClauseRequest for the Model's Flowable call. The response comes
 * back to the View through ShowClauseDetails.
 */
package com.synero.yiwangtongapp.mvp.userAgreement.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ClauseRequest;
import com.synero.yiwangtongapp.bean.response.ClauseResponse;

import io.reactivex.Flowable;

public interface UserAgreementContract {

    interface Model extends BaseModel {
        //条款详情
        Flowable<BaseResponseBean<ClauseResponse>> getClause(ClauseRequest clauseRequest);
    }


    interface View extends BaseView {
        //条款信息
        void ShowClauseDetails(BaseResponseBean<ClauseResponse> clauseResponse);

    }

    abstract class Presenter extends BasePresenter<UserAgreementContract.View, UserAgreementContract.Model> {

        /**
         * 获取协议条款详情信息
         * @param clause_id 条款类型
         */
        public abstract void getClause(int clause_id);


    }

}
