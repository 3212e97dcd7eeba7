/*
 * Fragment that supplies R.layout.fragment_home as its layout and itself as the view; onInitView
 * sets up nothing.
 */
package com.synero.yiwangtongapp.mvp.Home;

import android.os.Bundle;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.Home.contract.HomeContract;
import com.synero.yiwangtongapp.mvp.Home.model.HomeModel;
import com.synero.yiwangtongapp.mvp.Home.presenter.HomePresenter;

public class HomeFragment extends BaseFragment<HomeModel, HomePresenter> implements HomeContract.View {


    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BaseView getViewImpl() {
        // Returning this gives the base class the fragment itself as the HomeContract.View.
        return this;
    }
}
