/*
 * Defines the MVP contract for the reservation screen. The Model supplies a Flowable of the
 * reservation response, and the Presenter's clientYuyue pulls from it. The View then receives the
 * response, a retry state or a logged-out state.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;

import io.reactivex.Flowable;

/**
 * 描述: 我的预约 P 层和 V 层 和 Model 层
 */
public interface ReservationFragmentContract {

    interface View extends BaseView {

        //获取预约信息
        void clientYuyue(BaseResponseBean<ClientYuyueResponse> list);

        //获取列表失败
        void showRefresh();

        //未登录
        void showLogin();
    }

    /**
     * Implementations reach the View and Model through fields inherited from BasePresenter, typed
     * by these two parameters.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //获取预约信息
        public abstract void clientYuyue();
    }

    interface Model extends BaseModel {

        //获取预约信息
        Flowable<BaseResponseBean<ClientYuyueResponse>> clientYuyue();
    }
}
