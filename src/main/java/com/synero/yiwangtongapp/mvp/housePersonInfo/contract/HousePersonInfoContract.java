/*
 * Declares empty View and Model interfaces plus an abstract Presenter typed on them, which ties
 * implementations to the shared base MVP classes.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface HousePersonInfoContract {

    interface View extends BaseView {

    }

    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<View,Model> {

    }
}
