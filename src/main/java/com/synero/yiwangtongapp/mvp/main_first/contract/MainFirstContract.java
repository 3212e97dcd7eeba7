package com.synero.yiwangtongapp.mvp.main_first.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

/**
 * MVP contract of the home tab. The home grid is built from resources and opens other screens
 * only, so the contract asks nothing of the server.
 */
public interface MainFirstContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
