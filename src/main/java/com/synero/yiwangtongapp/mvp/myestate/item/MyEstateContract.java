/*
 * Ties together the three MVP roles of the equities-and-contracts screen. The Model returns the
 * two requests as Flowables, the Presenter subscribes to them and cancels pending ones through
 * clearRequset, and the View receives the results. getEquities hands the view the whole response
 * wrapper, while getContract passes only the data list that the presenter pulls out.
 */
package com.synero.yiwangtongapp.mvp.myestate.item;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface MyEstateContract {
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities();

        Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(GetContractRequest getContractRequest);
    }

    interface View extends BaseView {
        void getEquities(BaseResponseBean<List<EquitiesResponse>> response);
        void getContract(List<GetContractResponse> response);
    }

    abstract class Presenter extends BasePresenter<MyEstateContract.View, MyEstateContract.Model> {
        public abstract void clearRequset();

        public abstract void getEquities();

        public abstract void getContract(GetContractRequest getContractRequest);
    }

}
