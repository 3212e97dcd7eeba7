package com.synero.yiwangtongapp.mvp.handling.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

/**
 * An empty contract: this screen makes no presenter or model calls.
 */
public interface HandlingContract {


    interface View extends BaseView {
    }


    public abstract class Presenter extends BasePresenter<HandlingContract.View, HandlingContract.Model> {

    }

    interface Model extends BaseModel {

    }
}
