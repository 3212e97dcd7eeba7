/*
 * Declares the three roles of the payment feature. The Model turns a PayRequest into a Flowable of
 * PayResponse, and the Presenter drives that call and hands the result to View.pay. clearRequset
 * lets the screen cancel any requests still outstanding.
 */
package com.synero.yiwangtongapp.mvp.pay.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.PayRequest;
import com.synero.yiwangtongapp.bean.response.PayResponse;

import io.reactivex.Flowable;

public interface payContract {

    interface View extends BaseView {
        void pay(PayResponse tokenResponse);
    }

    interface Model extends BaseModel {
        Flowable<PayResponse> pay(PayRequest request);
    }

    abstract  class Presenter extends BasePresenter<View, Model> {
        public abstract void pay(PayRequest request);
        public abstract void clearRequset();
    }

}
