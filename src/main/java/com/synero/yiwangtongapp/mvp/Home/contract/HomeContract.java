/*
 * Declares empty Presenter, Model and View roles for the home screen, linked together through
 * BasePresenter's View and Model type parameters.
 */
package com.synero.yiwangtongapp.mvp.Home.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface HomeContract {

    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }
}
