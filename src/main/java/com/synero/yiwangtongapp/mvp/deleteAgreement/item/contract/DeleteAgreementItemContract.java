/*
 * Declares the contract for loading the agreement list. The Model returns a Flowable of the
 * wrapped response, the Presenter starts the load and can clear pending requests, and the View
 * receives the result.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;

import io.reactivex.Flowable;

public interface DeleteAgreementItemContract {

    interface View extends BaseView {

        /**
         * 向UI返回获取协议列表数据
         * @param bDate
         */
        void getConcordatList(BaseResponseBean<ConcordatListResponse> bDate);

    }

    interface Model extends BaseModel {

        /**
         * 协议列表
         * @return
         */
        Flowable<BaseResponseBean<ConcordatListResponse>> getConcordatList();

    }

    /**
     * Ties View and Model to BasePresenter, whose view, model and mCompositeDisposable fields the
     * subclass uses.
     */
    abstract class Presenter extends BasePresenter<DeleteAgreementItemContract.View, DeleteAgreementItemContract.Model> {

        /**
         * 获取协议列表
         */
        public abstract void getConcordatList();

        /**
         * 清除请求队列
         */
        public abstract void clearRequset();

    }
}
