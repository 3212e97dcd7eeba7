/*
 * Declares empty Presenter, Model and View roles for the transfer-type chooser, linked together
 * through BasePresenter's type parameters.
 */
package com.synero.yiwangtongapp.mvp.ZYDJType.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface ZYDJTypeContract {
    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

}
