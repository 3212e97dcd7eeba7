/*
 * Declares the contract for one request: the View receives the response bean of
 * setLoanForConcordat, and the Model returns that call as a Flowable built from a BuuidRequest.
 * The Presenter is tied to both through BasePresenter; it starts the call and hands the outcome to
 * the View.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;

public interface SelectAgreeDYContract {
    interface View extends BaseView {
        void setLoanForConcordat(BaseResponseBean<setLoanForConcordatResponse> bean);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<setLoanForConcordatResponse>> setLoanForConcordat(
                @Body BuuidRequest request);
    }

    abstract static class Presenter extends BasePresenter<SelectAgreeDYContract.View, SelectAgreeDYContract.Model> {
        public abstract void setLoanForConcordat(
                BuuidRequest request);
    }
}
