/*
 * Declares empty View, Model and Presenter types for the face screen; the abstract Presenter fixes
 * BasePresenter's type parameters to this View and Model.
 */
package com.synero.yiwangtongapp.mvp.face.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface FaceContract {

    interface View extends BaseView {

    }
    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
