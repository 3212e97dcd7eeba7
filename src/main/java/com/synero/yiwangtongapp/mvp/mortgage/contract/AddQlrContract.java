/*
 * Declares the addQlr and delQlr operations as a presenter, model and view triple. Presenter
 * methods return void, so each result reaches the UI only through the View method of the same
 * name, wrapped in BaseResponseBean.
 */
package com.synero.yiwangtongapp.mvp.mortgage.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.DelMortQlrRequest;
import com.synero.yiwangtongapp.bean.response.AddMortQlrResponse;
import com.synero.yiwangtongapp.bean.response.DelMortQlrResponse;

import io.reactivex.Flowable;

public interface AddQlrContract {
    /**
     * Bound to this contract's own View and Model types through BasePresenter's type arguments.
     */
    abstract class Presenter extends BasePresenter<View,AddQlrContract.Model> {
        public abstract void addQlr(AddMortQlrRequest send);
        public abstract void delQlr(DelMortQlrRequest send);
    }

    interface Model extends BaseModel {
        Flowable<BaseResponseBean<AddMortQlrResponse>> addQlr(AddMortQlrRequest send);
        Flowable<BaseResponseBean<DelMortQlrResponse>> delQlr(DelMortQlrRequest send);
    }

    interface View extends BaseView {
        void addQlr(BaseResponseBean<AddMortQlrResponse> response);
        void delQlr(BaseResponseBean<DelMortQlrResponse> response);
    }
}
