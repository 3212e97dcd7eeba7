/*
 * Declares empty View, Model and Presenter types for the search screen, adding no methods to the
 * base types.
 */
package com.synero.yiwangtongapp.mvp.search.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface SearchContrat {

    interface View extends BaseView {
    }

    interface Model extends BaseModel {
    }

    /**
     * Fixes the presenter's generic types to this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
