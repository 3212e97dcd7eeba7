/*
 * Declares empty Model, View and Presenter roles for the login screen, tied to the base types
 * without adding methods.
 */
package com.synero.yiwangtongapp.mvp.login.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;

public interface LoginContract
{
    interface Model extends BaseModel
    {
    }

    interface View extends BaseView
    {

    }

    abstract class Presenter extends BasePresenter<View, Model>
    {

    }
}
