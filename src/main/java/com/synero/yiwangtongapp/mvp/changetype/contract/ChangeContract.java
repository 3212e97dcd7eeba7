/*
 * Declares the empty Model and View roles and an abstract Presenter for the change-type screen,
 * bound to BasePresenter's view and model types.
 */
package com.synero.yiwangtongapp.mvp.changetype.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface ChangeContract {
    interface Model extends BaseModel{

    }
    interface View extends BaseView{

    }
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
