/*
 * User tab fragment that inflates fragment_user and pairs itself with UserModel and UserPresenter
 * through BaseFragment's type parameters; it has no setup logic.
 */
package com.synero.yiwangtongapp.mvp.User;

import android.os.Bundle;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.User.contract.UserContract;
import com.synero.yiwangtongapp.mvp.User.model.UserModel;
import com.synero.yiwangtongapp.mvp.User.presenter.UserPresenter;

public class UserFragment extends BaseFragment<UserModel, UserPresenter> implements UserContract.View {


    @Override
    protected BaseView getViewImpl() {
        // Supplies this fragment as the BaseView the base class asks for.
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_user;
    }
}
