/*
 * Declares the model, view and presenter roles for a screen that looks up a property's owners and
 * its equity record. The model returns RxJava Flowable streams of wrapped server responses, the
 * presenter turns a certificate-number string into those calls, and the view receives the results.
 * The presenter is typed on this View and Model through BasePresenter.
 */
package com.synero.yiwangtongapp.mvp.housedetails.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface HousedetailsContract {
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<OwnerResponse>>> getowner(OwnerRequest ownerRequest);

        Flowable<BaseResponseBean<EquityResponse>> getequity(EquityRequest equityRequest);
    }

    interface View extends BaseView {

        /**
         * Called only with responses whose result code has already been checked as successful.
         */
        void getequity(BaseResponseBean<EquityResponse> dataresponse);

        void ShowList(List<EquityResponse> equityResponseList);

        void owner(BaseResponseBean<List<OwnerResponse>> ownerResponse);
    }

    abstract class Presenter extends BasePresenter<HousedetailsContract.View, HousedetailsContract.Model> {
        public abstract void getowner(String certNo);

        public abstract void getequity(String certNo);
    }
}
